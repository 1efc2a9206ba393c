/*
 * Ticks once a second until millisInFuture runs out, refreshing the up-next card, then starts the
 * next playlist item.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import ads.AdSource;

import app.episodes.Episode;
import app.player.PlayerController;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The countdown to the next anime episode: shows it in the up-next card once a second, then plays
 * the episode after the one playing (CountdownObserver starts it and stores it in countDownTimer).
 */
public final class MediaLongClickListener extends CountDownTimer {
    public final EasyPlexMainPlayer player;
    public final AdSource episodes;

    public MediaLongClickListener(EasyPlexMainPlayer player, long millisInFuture, AdSource episodes) {
        super(millisInFuture, 1000L);
        this.player = player;
        this.episodes = episodes;
    }

    /**
     * Read from the controller on every call, so it follows the item playing now; callers rely on
     * a following episode existing, since with the last item playing the get in onTick is out of
     * range.
     */
    public final int nextIndex() {
        return ((PlayerController) player.getPlayerController()).playlist.currentIndex + 1;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        Episode next = episodes.getEpisodes().get(nextIndex());
        // Integer division truncates: 9500 ms left shows "9 s".
        player.binding.nextEpisodeCountdown.setText(millisUntilFinished / 1000L + " s");
        player.binding.nextEpisodeTitle.setText(next.getName());
        player.binding.nextEpisodeName.setText("EP" + next.getEpisodeNumber() + " : " + next.getName());
        // The before-countdown views are hidden and the up-next card shown again on every tick,
        // which repeats harmlessly.
        player.binding.beforeCountdownLayout.setVisibility(View.GONE);
        player.binding.beforeCountdownView.setVisibility(View.GONE);
        player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish() {
        // nextIndex is recomputed here, so if the playlist moved during the countdown, the item
        // after the new current one plays.
        EasyPlexMainPlayer.playPlaylistItemAt(player, episodes, nextIndex());
    }
}
