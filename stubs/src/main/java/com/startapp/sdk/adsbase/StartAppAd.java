// Stand-in for StartApp's StartAppAd: a load succeeds at once; showing reports displayed, then (for
// a rewarded video) video completed, then hidden. Callbacks are posted to the main thread, as the
// SDK delivers them. Automatic interstitials are never shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY
    }

    public static AutoInterstitialPreferences autoInterstitialPreferences;

    public AdMode adMode = AdMode.AUTOMATIC;
    public VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        autoInterstitialPreferences = preferences;
    }

    /**
     * Shows nothing here, unlike StartApp's static showAd.
     */
    public static void showAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean loadAd() {
        this.adMode = AdMode.AUTOMATIC;
        return true;
    }

    public boolean loadAd(AdMode adMode, AdEventListener listener) {
        this.adMode = adMode;
        // Unlike StartApp, nothing is fetched and the load never fails, so onReceiveAd is always
        // the callback.
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
        return true;
    }

    public boolean showAd() {
        return showAd((AdDisplayListener) null);
    }

    public boolean showAd(AdDisplayListener listener) {
        // No ad appears, unlike StartApp, and a rewarded video counts as completed without
        // playing.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
            }
            if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            if (listener != null) {
                listener.adHidden(this);
            }
        });
        return true;
    }
}
