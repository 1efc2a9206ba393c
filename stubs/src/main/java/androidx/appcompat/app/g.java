// Stands in for AppCompat's AlertDialog under its shrunk name (androidx.appcompat.app.g). Its
// builder a_2 is a real androidx.appcompat.app.AlertDialog.Builder: c = setItems, l =
// setTitle(int), m = show(); a.m is the params' cancelable flag, applied when the dialog is made.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class g {
    private g() {
    }

    public static class a_2 extends AlertDialog.Builder {
        public final Params a = new Params();

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        public a_2 c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }

        public a_2 l(int titleId) {
            setTitle(titleId);
            return this;
        }

        public AlertDialog m() {
            return show();
        }

        @Override
        public AlertDialog create() {
            setCancelable(a.m);
            return super.create();
        }

        /** The builder's params (AlertController.AlertParams under its shrunk name): m = cancelable. */
        public static final class Params {
            public boolean m = true;
        }
    }
}
