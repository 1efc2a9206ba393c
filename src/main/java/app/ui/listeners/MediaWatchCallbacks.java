/*
 * Carries the activity, history entry and media between a reward or video-completion event and the
 * playback call that follows it.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

public final class MediaWatchCallbacks implements VideoListener, OnUserEarnedRewardListener {
    public final AppCompatActivity activity;
    public final History history;
    public final Media media;

    public MediaWatchCallbacks(AppCompatActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    /**
     * This callback casts the activity to SerieDetailsActivity, so it must only fire for an
     * instance built with that screen, or a ClassCastException follows.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) activity).playEpisode(history, media);
    }

    /**
     * This callback casts the activity to AnimeDetailsActivity instead, so the same instance
     * cannot serve both screens.
     */
    @Override
    public void onVideoCompleted() {
        ((AnimeDetailsActivity) activity).playHistory(history, media);
    }
}
