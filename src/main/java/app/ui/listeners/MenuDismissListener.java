/*
 * Click listener for menu dialogs. Clicking dismisses the dialog it was built with. The stored
 * type picks a switch case, but every case does the same thing.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class MenuDismissListener implements View.OnClickListener {
    /**
     * Values 0 through 18 have their own cases. Every other int, negative ones included, goes to
     * default, which also dismisses.
     */
    public final int type;
    public final Dialog dialog;

    /**
     * The constructor takes the dialog first and the type second, the reverse of the field order.
     */
    public MenuDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each of the twenty branches, cases 0 to 18 plus default, calls dismiss on the same
        // stored dialog and then breaks. A click therefore always closes the dialog whatever the
        // type. A null dialog throws a NullPointerException at click time, not when the listener
        // is built. Giving one type its own behaviour means changing just its case.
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
            case 16: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 17: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
            case 18: {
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
