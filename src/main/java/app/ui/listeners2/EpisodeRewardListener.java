/*
 * Starts playback of one episode once an AppLovin MAX rewarded video has been watched to the end.
 * The constructor captures the list row, the episode data and its position, and only
 * onRewardedVideoCompleted uses them. Every other callback is empty, so a failed load or display,
 * a hidden ad or a granted reward on its own never starts playback.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class EpisodeRewardListener implements MaxRewardedAdListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episodes;
    public final int position;

    public EpisodeRewardListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episodes, int position) {
        this.host = host;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // nada que hacer
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // nada
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // nada
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // nada
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // nada
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // nada
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // nada
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // nada
    }

    /**
     * Playback runs on video completion, not in onUserRewarded, and passes the captured episodes
     * and position unchanged to host.playEpisode.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // al completar el reward, llamamos a playAfterReward en el host
        host.playEpisode(episodes, position);
    }
}
