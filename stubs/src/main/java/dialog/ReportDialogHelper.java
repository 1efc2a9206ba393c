// Stand-in for the ACRA crash reporter's CrashReportDialogHelper (what the crash dialog works on),
// under the name the app's code uses: the report, its file, the context and the configuration.
package dialog;

import android.content.Context;

import java.io.File;

import data.ReportData;
import kotlin.Lazy;
import kotlin.LazyKt;
import reporting.ReportConfig;

public final class ReportDialogHelper {
    public final Context context;
    public final ReportConfig config;
    public final File reportFile;
    public final Lazy reportData;

    public ReportDialogHelper(Context context, ReportConfig config, File reportFile, ReportData reportData) {
        this.context = context;
        this.config = config;
        this.reportFile = reportFile;
        this.reportData = LazyKt.lazyOf(reportData);
    }
}
