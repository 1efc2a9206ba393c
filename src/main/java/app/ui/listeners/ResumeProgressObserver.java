/*
 * Updates AnimeDetailsActivity's resume-progress views from the Resume value passed to c. b, a and
 * onComplete are empty, so a Throwable leaves the views unchanged.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.main.AppUtils;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements uj.j_2 {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public final void c(@NotNull Object value) {
        Resume resume = (Resume) value;
        // Progress is shown only when the media type and position are present, the type matches
        // history.mediaType, and the Resume's user id equals the current user's. Otherwise the bar
        // is reset to 0 and all three views are hidden.
        if (resume.getMediaType() != null && resume.getCurrentPosition() != null && resume.getMediaType().equals(history.mediaType) && AppUtils.getUserId(activity).equals(resume.getUserId())) {
            // Percentage watched: for example, position 30 of duration 120 gives 25.0, which is
            // truncated to an int for the bar.
            double cp = resume.getCurrentPosition() * 100.0 / resume.getDuration();
            activity.binding.linear_layout_ratings_genres.setVisibility(View.VISIBLE);
            activity.binding.my_progress_bar.setVisibility(View.VISIBLE);
            activity.binding.my_progress_bar.setProgress((int) cp);
            // The label shows the remaining time, duration minus position, formatted by
            // AppUtils.formatDuration.
            activity.binding.genere_show.setText(AppUtils.formatDuration(resume.getDuration() - resume.getCurrentPosition(), true));
            activity.binding.genere_show.setVisibility(View.VISIBLE);
        } else {
            activity.binding.my_progress_bar.setProgress(0);
            activity.binding.my_progress_bar.setVisibility(View.GONE);
            activity.binding.genere_show.setVisibility(View.GONE);
            activity.binding.linear_layout_ratings_genres.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void a(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
