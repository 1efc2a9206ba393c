/*
 * Runs one of six actions chosen by kind, casting target and argument to whatever the chosen
 * branch needs; kinds 5 and above all take the last branch.
 */
package app.core;

import android.content.Context;

import com.amazon.device.ads.DTBMetricsProcessor;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.my.target.a9_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind comes last but picks the branch; target and argument must fit that branch's casts, or
     * run throws ClassCastException.
     */
    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    public final void run() {
        switch (kind) {
            // Kind 0 reports the SQL in argument, with no bind arguments, to the holder's query
            // callback. A null callback throws NullPointerException.
            case 0 -> { androidx.room.RoomDatabase.QueryCallback sta = ((ConnectionHolder) target).statement;
                ArrayList<Object> args = new ArrayList<>(0);
                sta.onQuery((String) argument, args); }
            case 1 -> DTBMetricsProcessor.b((DTBMetricsProcessor) target, (List) argument);
            // Reads the window index and media period id from the dispatcher in target and reports
            // restored DRM keys to the listener in argument.
            case 2 -> ((DrmSessionEventListener) argument).onDrmKeysRestored(((DrmSessionEventListener.EventDispatcher) target).windowIndex, ((DrmSessionEventListener.EventDispatcher) target).mediaPeriodId);
            case 3 -> { ImageDownload appInboxDownloadTask = (ImageDownload) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                // A null target throws here, before the try, so this run does not complete the
                // task source.
                Objects.requireNonNull(appInboxDownloadTask);
                // Any Exception from d() completes the task with that exception instead of a
                // result, so the task is completed either way.
                try {
                    taskCompletionSource.setResult(appInboxDownloadTask.d());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                } }
            case 4 -> a9_2.b((a9_2) target, (Context) argument);
            default -> com.my.tracker.obfuscated.q_2.c((com.my.tracker.obfuscated.q_2) target, (ReferrerDetails) argument);
        };
    }

}
