package dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to confirm a delete.
 */
public class DeleteDialog extends DialogFragment {

    /** Told when the user confirmed the delete. */
    public interface OnDeleteListener {
        void onDelete();
    }
}
