package app.transitions;

import android.app.Activity;
import android.content.Context;

/**
 * The fades the app plays when a screen opens or closes.
 */
public final class ActivityTransitions {

    private ActivityTransitions() {
    }

    /**
     * Fades the screen just finished out; call it right after onBackPressed or finish.
     */
    public static void animateExit(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Fades in the screen just started from context; a context that is no activity plays the
     * system's default.
     */
    public static void applyOpenTransition(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
