package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The AdMob rewarded ad of the latest-episodes play gate: once it is dismissed the adapter drops
 * it and loads the next one; a failed show only drops it.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.ViewHolder holder;

    public AdmobContentCallback(LatestEpisodesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.holder.adapter.rewardedAd = null;
        this.holder.adapter.loadRewardedAd(this.holder.adapter.context);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.holder.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
