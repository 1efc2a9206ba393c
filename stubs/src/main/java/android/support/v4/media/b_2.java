// Stand-in for helpers the shrinker outlined under this support-library package name: copying a
// dialog window's attributes into layout parameters, and starting a StringBuilder.
package android.support.v4.media;

import android.app.Dialog;
import android.view.WindowManager;

public final class b_2 {

    public static void o(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
