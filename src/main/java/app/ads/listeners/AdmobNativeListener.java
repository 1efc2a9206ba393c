package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the live-stream screen's AdMob native ad request; the loaded ad reaches the screen
 * through the loader's native-ad listener, and a failed load leaves the ad container empty.
 */
public final class AdmobNativeListener extends AdListener {
}
