package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.valsavex.R;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.main.AppUtils;
import cast.CastSessionManager;
import schedulers.IoScheduler;

/**
 * The send button of a report dialog, chosen by kind. Kind 7: the streaming page's report, which
 * sends the message for the streaming title and, once the server answers, closes the dialog with
 * a "report sent" toast (as the movie page's report does).
 */
public final class ReportClickListener implements View.OnClickListener {
    public final Object owner;
    public final EditText messageInput;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportClickListener(Object owner, EditText messageInput, String title, Dialog dialog, int kind) {
        this.owner = owner;
        this.messageInput = messageInput;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 7:
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                // Only null text is rejected, so an empty message is still sent as a report.
                if (messageInput.getText() != null) {
                    String message = messageInput.getText().toString();
                    CastSessionManager.observeOnMain(activity.detailViewModel.repository.sendReport(activity.settingsHolder.getUser().id, title, message)
                            .subscribeOn(IoScheduler.IO))
                            .subscribeWith(report -> {
                                if (report != null) {
                                    dialog.dismiss();
                                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                                }
                            }, error -> AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.error)));
                }
                break;
            }
        }
    }
}
