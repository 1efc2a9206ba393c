// Stand-in for a shrunk helper the app's code calls under Appnext's package name: it sets up a
// dialog (window feature, content layout, cancelable) and hands back the dialog's window; f appends three texts to a builder.
package com.appnext.core.webview;

import android.app.Dialog;
import android.view.Window;

public final class b_2 {

    public static Window a(Dialog dialog, int featureId, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** Appends the three texts to the builder, in order. */
    public static void f(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }
}
