/*
 * Receives AppLovin MAX rewarded-ad events for one latest episode and its row holder; only
 * completion of the video starts playback.
 */
package latest;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * AppLovin rewarded ad of a latest episode's watch-ads-to-play button (a_2 kind 1). The episode
 * plays once the rewarded video completes; the other callbacks do nothing.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episode;

    public MaxRewardListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load neither plays the episode nor shows anything here.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    /**
     * The reward callback is ignored; playback is tied to onRewardedVideoCompleted instead.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Plays the episode this listener was built with through the row holder that showed the
        // ad.
        host.onLoadStream(episode);
    }
}
