/*
 * Listens for system UI visibility changes on an activity and puts its work back on the Handler
 * whenever the bars come back. When the visibility becomes SYSTEM_UI_FLAG_VISIBLE (0), it posts an
 * ActivityRunnable built from the activity and code 5. It posts either right away or after
 * delayMillis; any other visibility value posts nothing.
 */
package app.main;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.tasks.ActivityRunnable;

public final class ImmersiveModeReapplier implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final boolean postImmediately;
    public final Handler handler;
    public final int delayMillis;

    public ImmersiveModeReapplier(Activity activity, boolean postImmediately, Handler handler, int delayMillis) {
        this.activity = activity;
        this.postImmediately = postImmediately;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        Activity act = this.activity;
        boolean postImmediately = this.postImmediately;
        Handler it = this.handler;
        int delayMillis = this.delayMillis;

        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            Runnable applyImmersiveModeRunnable = new ActivityRunnable(act, 5);

            if (postImmediately) {
                it.post(applyImmersiveModeRunnable);
            } else {
                // The int delay is widened to long for postDelayed, so 0 still posts through the
                // queue, just with no wait.
                it.postDelayed(applyImmersiveModeRunnable, (long) delayMillis);
            }
        }
    }
}
