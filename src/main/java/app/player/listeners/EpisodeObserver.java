package app.player.listeners;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdSource;

import org.jetbrains.annotations.NotNull;

public final class EpisodeObserver implements uj.j_2 {
    public final EasyPlexMainPlayer player;

    public EpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable th) {
        this.player.onBackPressed();
    }

    /**
     * When episodePosition is not the last index, finds the episode whose id matches the parsed
     * label and counts down to the one after it.
     */
    @Override
    public final void c(@NotNull Object obj) {
        AdSource episodes = (AdSource) obj;
        if (((PlayerController) this.player.getPlayerController()).episodePosition.get()
                != episodes.getEpisodes().size() - 1) {
            for (int i2 = 0; i2 < episodes.getEpisodes().size(); i2++) {
                // The label must parse as an integer, or NumberFormatException is thrown.
                if (Integer.parseInt(((PlayerController) this.player.getPlayerController()).getAspectRatioLabel())
                        == episodes.getEpisodes().get(i2).getEpisodeId()) {
                    // The delay is in seconds: 10 gives 10000 ms. Each match replaces
                    // countDownTimer.
                    this.player.countDownTimer = new EpisodeCountdownTimer(
                            this, 1000L * this.player.settingsManager.getSettings().getNextEpisodeDelay(), episodes, i2 + 1)
                            .start();
                }
            }
            return;
        }
        // At the last episode, playback ends by leaving the player.
        this.player.onBackPressed();
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }
}
