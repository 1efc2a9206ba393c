/*
 * Closes the Dialog it was built with when the view is clicked. type selects a switch branch, but
 * every branch, including default, makes the same dismiss() call.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * This is the dialog closed on each click; if it is null, every click throws
     * NullPointerException.
     */
    public final Dialog dialog;
    /**
     * type only picks a case, so any int is accepted, including negatives and values above 14,
     * which fall to default.
     */
    public final int type;

    // Every click source simply closes the dialog.
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
            }
        }
    }

    /**
     * Both arguments are stored without checks; the dialog is neither shown nor validated here.
     */
    public DismissClickListener(Dialog dialog, int n) {
        this.type = n;
        this.dialog = dialog;
    }
}
