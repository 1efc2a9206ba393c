/*
 * Shows how much of an episode the current user has watched, once a Resume record arrives for that
 * episode's row. When the record matches the episode and the user, it fills the progress bar and
 * the remaining-time text. Otherwise it resets the bar to 0 and hides both views. The error,
 * subscription and completion hooks do nothing, so a failed lookup leaves the views as they were.
 */
package app.listeners;

import android.annotation.SuppressLint;

import android.view.View;
import com.valsavex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.episodes.Episode;
import app.listeners.SeasonEpisodesAdapter.PreRollAdHandler;
import app.main.AppUtils;

public final class ResumeProgressCallback implements uj.j_2<Resume> {
    public final Episode episode;
    public final PreRollAdHandler PreRollAdHandler;
    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public final void c(@NotNull Resume resume) {
        // Show the watched progress only for this episode and the current user
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getDuration() != null && resume.getMediaId().equals(String.valueOf(episode.getId())) && AppUtils.getCurrentUserId(PreRollAdHandler.outer.context).equals(resume.getUserId())) {
            // Percent watched: position 30 of duration 120 gives 25.0, cast to 25.
            double intValue = (((double) resume.getPosition().intValue()) * 100.0d) / ((double) resume.getDuration().intValue());
            PreRollAdHandler.binding.progressBar.setVisibility(View.VISIBLE);
            PreRollAdHandler.binding.remainingText.setVisibility(View.VISIBLE);
            PreRollAdHandler.binding.progressBar.setProgress((int) intValue);
            // Remaining time is duration minus position, for example 120 - 30 = 90, formatted by
            // AppUtils with its flag set to true.
            PreRollAdHandler.binding.remainingText.setText(AppUtils.formatRemainingTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
            return;
        }
        // Resetting the progress to 0 as well as hiding the views keeps a row from showing a bar
        // from an earlier match.
        PreRollAdHandler.binding.progressBar.setProgress(0);
        PreRollAdHandler.binding.progressBar.setVisibility(View.GONE);
        PreRollAdHandler.binding.remainingText.setVisibility(View.GONE);
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void a(@NotNull Throwable th) {
    }
    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }
    @Override
    public final void onComplete() {
    }
    public ResumeProgressCallback(PreRollAdHandler PreRollAdHandler, Episode episode) {
        this.PreRollAdHandler = PreRollAdHandler;
        this.episode = episode;
    }
}
