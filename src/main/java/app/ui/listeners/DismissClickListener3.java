/*
 * Closes a given dialog when a view is clicked. The dialog and an integer tag are captured at
 * construction. On each click, every tag value, listed or not, leads to the same dismiss call on
 * the same dialog, so the tag never changes what happens.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

// Dismisses the dialog; the tag only tells which screen created the listener.
public final class DismissClickListener3 implements View.OnClickListener {
    /**
     * Any int is accepted. Values 0 to 21 have their own case and all others fall to default, with
     * identical results.
     */
    public final int tag;
    /**
     * Must be non-null by the time a click arrives, otherwise the dismiss call throws
     * NullPointerException.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Each case copies the field into a local and calls dismiss(). That removes the dialog,
        // rather than only hiding it as hide() would, so a later show needs a fresh dialog or an
        // explicit show call.
        switch (tag) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 1: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 2: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 3: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 4: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 5: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 6: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 7: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 8: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 9: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 10: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 11: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 12: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 13: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 14: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 15: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 16: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 17: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 18: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 19: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 20: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            case 21: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;

            // Tags outside 0 to 21, including negative numbers, end up here and still dismiss the
            // dialog.
            default: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
            }
            break;
        }
    }

    /**
     * Arguments come in dialog-then-tag order, the reverse of the field declarations, so callers
     * must pass the dialog first and the int second.
     */
    public DismissClickListener3(Dialog dialog, int tag) {
        this.tag = tag;
        this.dialog = dialog;
    }
}
