/*
 * Builds a configurable alert dialog from Bundle arguments and reports each button press and each
 * show on one shared subject, tagged with the fragment tag the dialog was shown under. newInstance
 * stores the settings as arguments, which the fragment keeps across recreation, and onCreateDialog
 * reads them back. send publishes an action before it optionally dismisses. Subscribers tell
 * dialogs apart only by tag, so each dialog shown needs a distinct tag.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An alert dialog with a title, a message or a custom layout, and up to two buttons. What the user
 * does with it is published on {@link #results} with the dialog's tag, so the screen that showed
 * it reacts even after a recreation.
 */
public class DialogManager extends DialogFragment {

    public enum DialogAction {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    /**
     * Pairs an action with the tag of the dialog that produced it; the tag is null if the fragment
     * was shown without one.
     */
    public static class DialogResult {
        public final String tag;
        public final DialogAction action;

        public DialogResult(String tag, DialogAction action) {
            this.tag = tag;
            this.action = action;
        }
    }

    /** Every action of every dialog shown through this class. */
    public static final PublishSubject<DialogResult> results = PublishSubject.create();

    public static DialogManager newInstance(String title, String message, int layoutId, String positiveText,
                                            String negativeText, boolean autoDismiss) {
        DialogManager dialog = new DialogManager();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout", layoutId);
        args.putString("positive", positiveText);
        args.putString("negative", negativeText);
        args.putBoolean("autoDismiss", autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(args.getString("title"));
        if (args.getString("message") != null) {
            builder.setMessage(args.getString("message"));
        }
        // getInt gives 0 for a missing key, so 0 means no custom layout.
        if (args.getInt("layout") != 0) {
            View view = LayoutInflater.from(requireActivity()).inflate(args.getInt("layout"), null);
            builder.setView(view);
        }
        boolean autoDismiss = args.getBoolean("autoDismiss");
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), (d, which) -> send(DialogAction.POSITIVE_BUTTON_CLICKED, autoDismiss));
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), (d, which) -> send(DialogAction.NEGATIVE_BUTTON_CLICKED, autoDismiss));
        }
        AlertDialog alert = builder.create();
        // Once the dialog is shown, the buttons' own click listeners replace the default handler,
        // which would otherwise dismiss the dialog on every press. From then on only autoDismiss
        // decides, and the builder calls above mainly make the buttons appear.
        alert.setOnShowListener(d -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> send(DialogAction.POSITIVE_BUTTON_CLICKED, autoDismiss));
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> send(DialogAction.NEGATIVE_BUTTON_CLICKED, autoDismiss));
            results.onNext(new DialogResult(getTag(), DialogAction.DIALOG_SHOWN));
        });
        return alert;
    }

    /**
     * Publishes first and only then dismisses. With autoDismiss false, the dialog stays open after
     * a press until it is dismissed elsewhere.
     */
    private void send(DialogAction action, boolean autoDismiss) {
        results.onNext(new DialogResult(getTag(), action));
        if (autoDismiss) {
            dismiss();
        }
    }
}
