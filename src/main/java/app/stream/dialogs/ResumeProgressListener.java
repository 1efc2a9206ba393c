/*
 * Observes a saved Resume record and, when it belongs to the signed-in user on this device, shows
 * the progress bar and time left on the handler's view holder. A record with no position, or one
 * from another user or device, leaves the views untouched. An error hides the time text; subscribe
 * and complete do nothing.
 */
package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import com.valsavex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.main.AppUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class ResumeProgressListener implements Observer<Resume> {

    public final MediaBinder.StreamPlayerHandler holder;

    public ResumeProgressListener(MediaBinder.StreamPlayerHandler streamPlayerHandler) {
        holder = streamPlayerHandler;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Resume resume) {

        if (resume.getPosition() != null) {
            // All three checks must pass: the user id must be non-null, it must equal the record's
            // user id, and the record's device id must equal AppUtils.getDeviceId for this
            // context.
            if (holder.binder.playback.getUser().getId() != null
                    && holder.binder.playback.getUser().getId().equals(resume.getUserId())
                    && resume.getDeviceId().equals(AppUtils.getDeviceId(holder.binder.context))) {
                double positionMs = resume.getPosition();
                double durationMs = resume.getDuration();
                // Example: position 30000 of duration 120000 gives 25.0, which shows as 25 because
                // the int cast drops any fraction.
                double progressPercent = (positionMs * 100d) / durationMs;

                holder.viewHolder.progressLayout.setVisibility(View.VISIBLE);
                holder.viewHolder.progressBar.setProgress((int) progressPercent);
                // Passes the remaining time, duration minus position, to formatTime: 120000 -
                // 30000 = 90000 for the example above.
                holder.viewHolder.timeText.setText(AppUtils.formatTime(resume.getDuration() - resume.getPosition(), true));

            }
        }

    }


    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable error) {
        holder.viewHolder.timeText.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {

    }
}
