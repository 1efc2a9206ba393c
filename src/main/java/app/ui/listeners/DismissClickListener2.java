/*
 * Click listener that closes its dialog. It keeps a type and the dialog, and every branch of its
 * switch dismisses that same dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        // Cases 0 through 10 and the default all call dismiss on the stored dialog, so any type
        // value, including negative or out-of-range values, gives the same result. A null dialog
        // makes the click throw.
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
            default: {
                Dialog dlg = dialog;
                dlg.dismiss();
                break;
            }
        }
    }

    /**
     * The constructor takes the dialog first and the type second.
     */
    public DismissClickListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
