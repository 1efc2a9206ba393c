package episodes;

import android.os.CountDownTimer;

import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Counts down five seconds, ticking once a second, then opens the episode the screen was started
 * for (its play gate, onLoadEpisode).
 */
public final class EpisodeCountdownTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public EpisodeCountdownTimer(EpisodeDetailsActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.countdownTimer = null;
        if (activity.episode != null) {
            activity.onLoadEpisode(activity.episode);
        }
    }
}
