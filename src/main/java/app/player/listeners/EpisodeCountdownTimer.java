/*
 * Drives the next-episode countdown card. On each one-second tick it refreshes the remaining
 * seconds, the source name, the episode's rating, title, still image and "EP" label, then hides
 * the pre-countdown views and shows the next-episode views. When time runs out it hands the
 * player, the episode list and the index to EasyPlexMainPlayer.playNextEpisode. EpisodeObserver
 * creates and starts it with the position right after the matched current episode.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.player.PlayerController;
import ads.AdSource;

public final class EpisodeCountdownTimer extends CountDownTimer {
    public final EpisodeObserver parent;
    public final AdSource episodes;
    /**
     * Position in episodes.getEpisodes() of the episode to show and play; every tick reads it, so
     * it must be a valid index or get throws IndexOutOfBoundsException.
     */
    public final int index;

    public EpisodeCountdownTimer(EpisodeObserver parent, long millisInFuture, AdSource episodes, int index) {
        // The 1000 ms interval makes onTick fire about once a second until millisInFuture runs
        // out.
        super(millisInFuture, 1000L);
        this.parent = parent;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public final void onFinish() {
        // Runs once the full delay elapses; cancelling the timer before then means it is never
        // called.
        EasyPlexMainPlayer.playNextEpisode(this.parent.player, this.episodes, this.index);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long j) {
        // Integer division floors the remaining time: 9700 ms left shows "Próximo em : 9 s".
        this.parent.player.binding.nextEpisodeCountdown.setText("Próximo em : " + j / 1000L + " s");
        this.parent.player.binding.nextEpisodeSeasons.setText(
                "Temporadas: " + ((PlayerController) this.parent.player.getPlayerController()).getSourceName());
        // A null title only reads the name (the list carries no more details), so the card shows
        // whatever title the list gave.
        if (this.episodes.getEpisodes().get(this.index).getTitle() == null) {
            this.episodes.getEpisodes().get(this.index).getName();
        }
        if (this.episodes.getEpisodes().get(this.index).getRating() != null) {
            // The rating string is halved for the bar, so "8.4" sets 4.2, while the text beside it
            // shows "8.4" as given; non-numeric text throws NumberFormatException.
            this.parent.player.binding.nextEpisodeRating.setRating(Float.parseFloat(this.episodes.getEpisodes().get(this.index).getRating())
                    / 2.0f);
            this.parent.player.binding.nextEpisodeRatingText.setText(
                    String.valueOf(
                            this.episodes.getEpisodes().get(this.index).getRating()));
        } else {
            // Without a rating, both the bar and its text fall back to 0.
            this.parent.player.binding.nextEpisodeRating.setRating(Float.parseFloat(String.valueOf(0)) / 2.0f);
            this.parent.player.binding.nextEpisodeRatingText.setText(String.valueOf(0));
        }
        this.parent.player.binding.nextEpisodeTitle.setText(this.episodes.getEpisodes().get(this.index).getTitle());
        // The null check comes first, so isEmpty never runs on null. A non-empty still URL feeds
        // both nextEpisodeImage and nextEpisodeBackground; otherwise the settings' default episode
        // image feeds both.
        if (this.episodes.getEpisodes().get(this.index).getStillUrl() != null
                && !this.episodes.getEpisodes().get(this.index).getStillUrl().isEmpty()) {
            (jd.e_2.u(this.parent.player.getApplicationContext())
                    .i()
                    .N(this.episodes.getEpisodes().get(this.index).getStillUrl()))
                    .d()
                    .t(R.drawable.placehoder_episodes)
                    .i(o7.l_2.a)
                    .Q(com.bumptech.glide.b_2.d())
                    .L(this.parent.player.binding.nextEpisodeImage);
            (jd.e_2.u(this.parent.player.getApplicationContext())
                    .i()
                    .N(this.episodes.getEpisodes().get(this.index).getStillUrl()))
                    .d()
                    .i(o7.l_2.a)
                    .L(this.parent.player.binding.nextEpisodeBackground);
        } else {
            (jd.e_2.u(this.parent.player.getApplicationContext())
                    .i()
                    .N(this.parent.player.settingsManager.getSettings().getDefaultEpisodeImage()))
                    .d()
                    .t(R.drawable.placehoder_episodes)
                    .i(o7.l_2.a)
                    .Q(com.bumptech.glide.b_2.d())
                    .L(this.parent.player.binding.nextEpisodeImage);
            (jd.e_2.u(this.parent.player.getApplicationContext())
                    .i()
                    .N(this.parent.player.settingsManager.getSettings().getDefaultEpisodeImage()))
                    .d()
                    .i(o7.l_2.a)
                    .L(this.parent.player.binding.nextEpisodeBackground);
        }
        // For episode number 5 named "Pilot" the label reads "EP5 : Pilot".
        this.parent.player.binding.nextEpisodeName.setText(
                "EP"
                        + this.episodes.getEpisodes().get(this.index).getEpisodeNumber()
                        + " : "
                        + this.episodes.getEpisodes().get(this.index).getName());
        // These four visibility changes repeat on every tick; after the first tick the
        // pre-countdown views are already gone and the next-episode layout and overlay are
        // visible.
        this.parent.player.binding.beforeCountdownLayout.setVisibility(View.GONE);
        this.parent.player.binding.beforeCountdownView.setVisibility(View.GONE);
        this.parent.player.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
        this.parent.player.binding.nextEpisodeOverlay.setVisibility(View.VISIBLE);
    }
}
