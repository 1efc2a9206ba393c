/*
 * Stores the outcome of a rewarded ad load on the handler's binder: the loaded ad on success, or
 * null on failure, so a failed load never leaves an earlier ad in the field.
 */
package app.stream.dialogs;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public final class RewardedAdLoader extends RewardedAdLoadCallback {

    public final MediaBinder.StreamPlayerHandler owner;

    public RewardedAdLoader(final MediaBinder.StreamPlayerHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // Fails with NullPointerException if the handler has no binder.
        Objects.requireNonNull(owner.binder);
        owner.binder.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        owner.binder.rewardedAd = null;
    }
}
