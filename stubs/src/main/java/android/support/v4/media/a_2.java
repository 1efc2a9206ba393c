// Stand-in for a helper the shrinker outlined under this support-library package name: it clears a
// dialog window's background and hands back fresh layout parameters for the caller to fill in.
package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class a_2 {

    public static WindowManager.LayoutParams e(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
