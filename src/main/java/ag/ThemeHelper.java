package ag;

import android.app.Activity;

import com.valsavex.R;

/**
 * Puts the app's theme on a screen before its layout is inflated.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
