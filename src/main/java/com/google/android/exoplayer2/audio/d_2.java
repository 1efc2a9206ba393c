/*
 * Runnable that selects by int code between forwarding an input format change, calling two static
 * helpers, and finishing a user-approved crash report. The report path first stores the user's
 * comment and email in the report data and rewrites the report file as JSON. It then picks a
 * sender scheduler, moves the file into the private "ACRA-approved" directory and starts the
 * scheduler. A failure to write the comment is only logged, so the report is still approved and
 * scheduled.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.my.target.k2_2;
import com.my.target.t8_2;
import com.my.target.y8_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderSchedulerFactory;
import org.json.JSONException;

import checks.Checks;

import reporting.ReportConfig;

import data.ReportData;

import dialog.ReportDialogHelper;

import files.FileUtils;

import logging.Logs;

import scheduler.DefaultReportScheduler;
import scheduler.ReportScheduler;

import java.util.Collections;

public final class d_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;

    public d_2(Object c, Object d, Object e, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 3 and above all run the report path in the default branch.
        switch (this.a) {
            case 0:
                app.core.PrivateCall.invoke(AudioRendererEventListener.EventDispatcher.class, "lambda$inputFormatChanged$2", this.c, new Class<?>[] {Format.class, DecoderReuseEvaluation.class}, (Format) this.d, (DecoderReuseEvaluation) this.e);
                return;
            case 1:
                t8_2.a((t8_2) this.c, (k2_2) this.d, (Context) this.e);
                return;
            case 2:
                y8_2.c((y8_2) this.c, (List) this.d, (Context) this.e);
                return;
            default:
                ReportDialogHelper helper = (ReportDialogHelper) this.c;
                String comment = (String) this.d;
                String email = (String) this.e;
                Checks.checkParameter(helper, "this$0");
                try {
                    ReportData reportData = (ReportData) helper.reportData.getValue();
                    ReportField reportField = ReportField.USER_COMMENT;
                    // A null comment or email is stored as an empty string, so both fields are
                    // always present in the written JSON.
                    if (comment == null) {
                        comment = "";
                    }
                    reportData.put(reportField, comment);
                    ReportField reportField2 = ReportField.USER_EMAIL;
                    if (email == null) {
                        email = "";
                    }
                    reportData.put(reportField2, email);
                    File file = helper.reportFile;
                    Checks.checkParameter(file, "file");
                    String text;
                    try {
                        // Any non-JSON failure while formatting is rethrown as JSONException, so
                        // the catch below logs it instead of letting it escape run().
                        text = StringFormat.JSON.toFormattedString(reportData, Collections.EMPTY_LIST, "", "", false);
                    } catch (JSONException error) {
                        throw error;
                    } catch (Exception error) {
                        // Any other formatting failure is reported as a JSON error
                        throw new JSONException(error.getMessage());
                    }
                    FileUtils.writeText(file, text);
                } catch (IOException ioError) {
                    Logs.log.warn("User comment not added: ", ioError);
                } catch (JSONException jsonError) {
                    Logs.log.warn("User comment not added: ", jsonError);
                }
                Context context = helper.context;
                ReportConfig config = helper.config;
                Checks.checkParameter(context, "context");
                Checks.checkParameter(config, "config");
                List factories = config.pluginLoader.load(config, SenderSchedulerFactory.class);
                // With no plugin factory the default scheduler is used; with one or more, only the
                // first is used, and two or more also log a warning.
                ReportScheduler scheduler = factories.isEmpty() ? new DefaultReportScheduler(context, config) : ((SenderSchedulerFactory) factories.get(0)).create(context, config);
                if (factories.size() > 1) {
                    Logs.log.warn(Checks.concat("More than one SenderScheduler found. Will use only ", scheduler.getClass().getSimpleName()));
                }
                File file2 = helper.reportFile;
                // A null report file skips the move but still schedules.
                if (file2 != null) {
                    // Mode 0 is Context.MODE_PRIVATE, as the checked text states, and the moved
                    // file keeps its name.
                    File dir = context.getDir("ACRA-approved", 0);
                    Checks.checkValue(dir, "context.getDir(APPROVED_…ME, Context.MODE_PRIVATE)");
                    File file3 = new File(dir, file2.getName());
                    // A failed rename is only logged, and the file stays where it was.
                    if (!file2.renameTo(file3)) {
                        Logs.log.warn("Could not rename approved report from " + file2 + " to " + file3);
                    }
                }
                // Called after the rename attempt, whether or not the move succeeded.
                scheduler.schedule();
                return;
        }
    }
}
