/*
 * Handles the full-screen lifecycle of a Google Mobile Ads rewarded ad kept on the shared binder.
 * After a dismissal it clears the spent ad and requests a new one with the rewarded unit id from
 * the server settings, and RewardedAdPreloader stores the result. A failure to show only clears
 * the field.
 */
package app.stream.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {

    public final MediaBinder.StreamPlayerHandler owner;

    public RewardedAdDismissCallback(final MediaBinder.StreamPlayerHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The field stays null until RewardedAdPreloader stores the new ad, and remains null if
        // that load fails.
        owner.binder.rewardedAd = null;

        /* Preload Ad */
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a default AdRequest with no extra targeting.
        RewardedAd.load(owner.binder.context, owner.binder.apiClient.getSettings().getRewardedUnitId(), adRequest, new RewardedAdPreloader(owner));

    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.binder.rewardedAd = null;
    }
}
