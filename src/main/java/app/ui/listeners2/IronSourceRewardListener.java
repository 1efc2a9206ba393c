/*
 * Starts an episode when an ironSource rewarded video grants its reward, then asks ironSource to
 * load the next rewarded video. The constructor captures the row, the episode data and the
 * position, and only onRewardedVideoAdRewarded reads them. Every other callback, including show
 * failure and availability changes, does nothing.
 */
package app.ui.listeners2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.valsavex.data.model.episode.LatestEpisodes;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episodes;
    public final int position;
    public IronSourceRewardListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episodes, int position) {
        this.host = host;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // nada
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // nada
    }

    @Override
    public void onRewardedVideoAdStarted() {
        // nada
    }

    @Override
    public void onRewardedVideoAdEnded() {
        // nada
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Cuando se otorga la recompensa, llamamos al host, luego recargamos el rewarded
        host.playEpisode(episodes, position);
        // This runs after playback has started, so a new rewarded video is loaded after each
        // reward. No reload happens when showing fails, because that callback is empty.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        // nada
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        // nada
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        // nada
    }
}
