package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import uj.j_2;
import vj.b_2;

/**
 * c and a react. onComplete and b do nothing. A Throwable passed to a leaves the dialog open and
 * shows an error toast.
 */
public final class ReportCallback implements j_2 {
    public final StreamAdHelper.AdDialogHandler owner;
    public final Dialog dialog;

    public ReportCallback(StreamAdHelper.AdDialogHandler owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void a(@NotNull Throwable throwable) {
        Toast.makeText(owner.outer.context, owner.outer.context.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(@NotNull b_2 disposable) {
    }

    @Override
    public void c(@NotNull Object o) {
        // The dialog is dismissed before the toast. The toast uses the owner's context, so it does
        // not depend on the dialog.
        dialog.dismiss();
        Toast.makeText(owner.outer.context, owner.outer.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
