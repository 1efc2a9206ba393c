/*
 * Fills an episode row's resume bar and remaining-time label from a resume record delivered to c,
 * or hides them when the record does not belong to this episode and device. Errors and completion
 * are ignored, leaving the row as it was.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.valsavex.data.model.media.Resume;

import app.episodes.Episode;

import org.jetbrains.annotations.NotNull;

import util.Tools;

import vj.b_2;

public class ResumeProgressObserver implements uj.j_2 {

    /**
     * The Holder.
     */
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    /**
     * The Episode.
     */
    public final Episode episode;

    /**
     * Instantiates a new Resume progress observer.
     *
     * @param holder  the holder
     * @param episode the episode
     */
    public ResumeProgressObserver(EpisodeAdapter2.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void a(@NotNull Throwable e) {
        /*Not required*/
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void c(@NotNull Object o) {
        final var resume = (Resume) o;
        // Every check must pass: media id and position present, media id equal to the episode id
        // as text, and the record's device id equal to this device's.
        if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(episode.getId())) && Tools.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {
            // Multiplying by 100D makes this double arithmetic: position 600 of duration 2400
            // gives 25.0, shown as 25, and the remaining 1800 is formatted for the label.
            final double total = 100D * resume.getPosition() / resume.getDuration();
            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.binding.timeRemaining.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) total);
            holder.binding.timeRemaining.setText(Tools.formatDuration(resume.getDuration() -
                    resume.getPosition(), true));
        } else {
            // Reset and hidden because holders are reused for other episodes and could still show
            // an earlier bar.
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
        /*Not required*/
    }

    @Override
    public void b(@NotNull b_2 d) {
        /*Not required*/
    }
}
