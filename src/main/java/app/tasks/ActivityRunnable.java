package app.tasks;

import android.app.Activity;

import app.main.AppUtils;

/**
 * Work posted for an activity; kind 5 puts it back in full screen, hiding the status and
 * navigation bars again (ImmersiveModeReapplier posts it when the bars come back).
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.setupWindow(activity, true, 0);
    }
}
