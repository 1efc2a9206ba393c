/*
 * Picks the movie to play after the current one. c receives the suggestions and skips any entry
 * whose id matches the media the player reports as playing. It fills the up-next card's title,
 * poster and backdrop from the first other entry, then starts a countdown whose length comes from
 * the settings. The countdown shows the card and plays that movie when it ends. The error callback
 * a and an empty result both leave the player through onBackPressed.
 */
package callbacks;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import ads.AdSource;

import app.player.PlayerController;

import com.bumptech.glide.Glide;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * The movie suggested after a movie ends: the first suggestion that is not the movie just played
 * is shown in the up-next card and played when the countdown ends. No suggestion, or a failed
 * request, ends playback by leaving the player.
 */
public final class MovieObserver implements uj.j_2 {
    public final EasyPlexMainPlayer player;

    public MovieObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable th) {
        player.onBackPressed();
    }

    @Override
    public final void c(@NotNull Object obj) {
        AdSource suggestions = (AdSource) obj;
        // Both ids are compared as strings, so a suggestion id 42 becomes "42" and matches a
        // played id of "42".
        String playedId = ((PlayerController) player.getPlayerController()).getMediaId();
        // A null result list falls through to leaving the player, the same as a list that holds
        // only the movie just played.
        if (suggestions.getResults() != null) {
            for (Media media : suggestions.getResults()) {
                if (!String.valueOf(media.getId()).equals(playedId)) {
                    player.binding.nextEpisodeTitle.setText(media.getTitle());
                    Glide.with(player).load(media.getPosterPath()).into(player.binding.nextEpisodeImage);
                    Glide.with(player).load(media.getBackdropPath()).into(player.binding.nextEpisodeBackground);
                    // The delay setting is in seconds, so a setting of 10 gives 10,000 ms with a
                    // tick every 1,000 ms. The timer is stored on the player so the player can
                    // reach it later.
                    player.countDownTimer = new SuggestionCountdownTimer(player, media,
                            1000L * player.settingsManager.getSettings().getNextEpisodeDelay()).start();
                    // Returning here means only the first usable suggestion is shown and only one
                    // timer starts.
                    return;
                }
            }
        }
        player.onBackPressed();
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    /**
     * Counts down once a second in the up-next card, then plays the suggested movie.
     */
    public static final class SuggestionCountdownTimer extends CountDownTimer {
        public final EasyPlexMainPlayer player;
        public final Media media;

        public SuggestionCountdownTimer(EasyPlexMainPlayer player, Media media, long millisInFuture) {
            super(millisInFuture, 1000L);
            this.player = player;
            this.media = media;
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 9,998 ms remaining shows "9 s".
            player.binding.nextEpisodeCountdown.setText(millisUntilFinished / 1000L + " s");
            // These visibility changes repeat on every tick, and the first tick already swaps the
            // pre-countdown views for the up-next card.
            player.binding.beforeCountdownLayout.setVisibility(View.GONE);
            player.binding.beforeCountdownView.setVisibility(View.GONE);
            player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
            player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            // Plays the suggested movie itself, not the played one.
            player.playMedia(media);
        }
    }
}
