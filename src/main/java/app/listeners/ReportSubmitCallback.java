/*
 * Handles the result of sending an episode report. On success it closes the report dialog and
 * shows a short "report sent" toast, using the context reached through the handler's outer object.
 * The error, subscription and completion hooks are empty, so a failure leaves the dialog open and
 * shows no message.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import app.listeners.SeasonEpisodesAdapter.PreRollAdHandler;

public final class ReportSubmitCallback implements uj.j_2<Report> {
    public final Dialog dialog;
    public final PreRollAdHandler PreRollAdHandler;
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void a(@NotNull Throwable th) {
    }
    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }
    @Override
    public final void onComplete() {
    }
    @Override
    public final void c(@NotNull Report report) {
        // The dialog is dismissed before the toast, so the toast appears over the screen behind
        // it.
        dialog.dismiss();
        Toast.makeText(PreRollAdHandler.outer.context, PreRollAdHandler.outer.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
    public ReportSubmitCallback(PreRollAdHandler PreRollAdHandler, Dialog dialog) {
        this.PreRollAdHandler = PreRollAdHandler;
        this.dialog = dialog;
    }
}
