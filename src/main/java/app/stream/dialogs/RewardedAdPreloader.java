/*
 * Records the result of the reload that RewardedAdDismissCallback starts after a rewarded ad is
 * dismissed. A successful load puts the new ad into the binder's rewardedAd field; a failed one
 * sets that field to null.
 */
package app.stream.dialogs;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public final class RewardedAdPreloader extends RewardedAdLoadCallback {

    public final MediaBinder.StreamPlayerHandler owner;

    public RewardedAdPreloader(final MediaBinder.StreamPlayerHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        Objects.requireNonNull(owner.binder);
        owner.binder.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Null marks that no rewarded ad is ready until some later load succeeds.
        owner.binder.rewardedAd = null;
    }
}
