/*
 * Gives static helpers under this class's name. Most methods pass their arguments straight to
 * app.main.AppUtils. The banner, Appodeal and Vungle methods first check a condition and may do
 * nothing. The int flags are compared only with 1, so any other value counts as off.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.material.appbar.AppBarLayout;

import app.main.AppUtils;

/**
 * The shared helpers under the name some screens use; each hands on to app.main.AppUtils.
 */
public final class Tools {

    /**
     * The private constructor keeps other classes from creating instances of this static-only
     * holder.
     */
    private Tools() {
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    public static String formatDuration(long millis, boolean compact) {
        return AppUtils.formatDuration(millis, compact);
    }

    public static String formatCount(Integer count) {
        return AppUtils.formatCount(count);
    }

    public static int dpToPx(Context context, int dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        AppUtils.loadImage(context, imageView, url);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBarLayout) {
        AppUtils.setupToolbar(activity, toolbar, appBarLayout);
    }

    /** The app's own banner: its image, shown when the settings name one. */
    public static void loadCustomBanner(Activity activity, ImageView banner, String imageUrl) {
        // A null or empty URL hides the banner with GONE, so it takes no layout space. Otherwise
        // the view is made visible before AppUtils starts the image load.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            AppUtils.loadImage(activity, banner, imageUrl);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    public static void showAppodealInterstitial(Activity activity, int enabled) {
        // Only the exact value 1 shows the interstitial; 0 or any other number makes the call a
        // no-op.
        if (enabled == 1) {
            Appodeal.show(activity, Appodeal.INTERSTITIAL);
        }
    }

    public static void initUnityAds(Activity activity, String gameId, String placementId, Object settings) {
        AppUtils.setupUnityAds(activity, gameId, placementId, settings);
    }

    public static void loadAppnextInterstitial(int enabled, int show, Object settings, Activity activity) {
        AppUtils.loadAppnextInterstitial(enabled, show, settings, activity);
    }

    public static void loadVungleInterstitial(int enabled, String placementId, Object settings) {
        if (enabled == 1) {
            // An empty string goes in the first slot of setupVungleAds; the placement id and
            // settings pass through unchanged.
            AppUtils.setupVungleAds("", placementId, settings);
        }
    }

    /**
     * All four arguments are handed over as received, including ready, which the caller decides.
     */
    public static void showMaxInterstitial(int status, int option, boolean ready, MaxInterstitialAd interstitialAd) {
        AppUtils.showInterstitial(status, option, ready, interstitialAd);
    }
}
