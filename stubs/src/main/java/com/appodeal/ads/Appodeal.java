// Stand-in for Appodeal's entry point: initialize just returns; its ads are always loaded, so a
// listener is told "loaded" as soon as it is set; showing an interstitial reports shown, then
// closed; a rewarded video reports shown, finished, then closed; a banner (an empty view) reports
// loaded, then shown. Callbacks are posted to the main thread, as the SDK delivers them.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    public static InterstitialCallbacks interstitialCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;
    public static BannerCallbacks bannerCallbacks;
    public static int bannerViewId;

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        post(() -> {
            if (interstitialCallbacks == callbacks) {
                callbacks.onInterstitialLoaded(false);
            }
        });
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        post(() -> {
            if (rewardedVideoCallbacks == callbacks) {
                callbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    public static boolean show(Activity activity, int adTypes) {
        post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                callbacks.onRewardedVideoShown();
                callbacks.onRewardedVideoFinished(0, null);
                callbacks.onRewardedVideoClosed(true);
            }
            if ((adTypes & BANNER_VIEW) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerLoaded(50, false);
                bannerCallbacks.onBannerShown();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
