/*
 * Closes a dialog when a view is clicked. The type passed in selects a case in the switch, but
 * every case ends in the same dismiss call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissAndActionListener implements View.OnClickListener {
    /**
     * Any int is accepted: negative values and values above 15 fall to the default case, which
     * also dismisses.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * The parameters come in the order dialog, then type, while the fields are declared type
     * first.
     */
    public DismissAndActionListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 through 15 and the default all dismiss the stored dialog and nothing else, so
        // the value of type makes no difference to what a click does. A new case added here is the
        // only way to make one type behave differently. The dialog must be non-null by the time of
        // the click, or dismiss throws a NullPointerException.
        switch (type) {
            case 0: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 1: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 2: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 3: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 4: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 5: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 6: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 7: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 8: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 9: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 10: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 11: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 12: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 13: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 14: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 15: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            default: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
        }
    }
}
