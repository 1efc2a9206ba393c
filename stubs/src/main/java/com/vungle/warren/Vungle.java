// Stand-in for Vungle's entry point: a load succeeds at once; playing an ad reports started,
// viewed, rewarded, then ended. Callbacks are posted to the main thread, as the SDK delivers them.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public class Vungle {

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdStart(placementId);
                callback.onAdViewed(placementId);
                callback.onAdRewarded(placementId);
                callback.onAdEnd(placementId, true, false);
                callback.onAdEnd(placementId);
            }
        });
    }
}
