/*
 * Reacts to the full-screen interstitial's lifecycle for a DetailsScreen: once the ad is dismissed
 * it drops the adapter's ad reference and resumes through playAfterAd, while a failed show only
 * drops the reference.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

        public final class AdCloseCallback extends FullScreenContentCallback {
            public final MediaListAdapter.DetailsScreen owner;

            public AdCloseCallback(MediaListAdapter.DetailsScreen owner) {
                this.owner = owner;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                this.owner.adapter.interstitialAd = null;
                this.owner.playAfterAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // There is no playAfterAd call on this path, so an ad that fails to show does not
                // start playback from here.
                this.owner.adapter.interstitialAd = null;
            }

            @Override
            public void onAdShowedFullScreenContent() {
            }
        }
