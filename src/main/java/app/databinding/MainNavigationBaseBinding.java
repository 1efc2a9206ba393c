/*
 * Base binding for the main navigation layout, with ten view fields: a fragment container, a
 * BottomNavigationView, and eight banner views or frames from ad libraries. A concrete subclass
 * finds the views and passes them to the constructor, which stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Holds the views of the main navigation screen: the fragment container, the bottom navigation and
 * the ad banner containers. A subclass maps the views and passes them in.
 */
public abstract class MainNavigationBaseBinding extends ViewDataBinding {
  public final FrameLayout VungleBannerContainerIron;

  public final FrameLayout adViewContainer;

  public final BannerView appodealBannerView;

  /**
   * Written with its full package name because the simple name BannerView is already taken by the
   * other import.
   */
  public final com.appnext.banners.BannerView bannerAppNext;

  public final FrameLayout bannerContainerIron;

  public final FrameLayout fragmentContainer;

  public final FrameLayout maxAdView;

  public final BottomNavigationView navigation;

  public final Banner startAppBanner;

  public final RelativeLayout unityBannerViewContainer;

  /**
   * Five FrameLayout parameters are matched to fields only by position, so the subclass must pass
   * them in exactly this order.
   */
  public MainNavigationBaseBinding(final Object bindingComponent, final View view,
      final FrameLayout VungleBannerContainerIron,
      final FrameLayout adViewContainer,
      final BannerView appodealBannerView,
      final com.appnext.banners.BannerView bannerAppNext,
      final FrameLayout bannerContainerIron,
      final FrameLayout fragmentContainer,
      final FrameLayout maxAdView,
      final BottomNavigationView navigation,
      final Banner startAppBanner,
      final RelativeLayout unityBannerViewContainer) {
    // Tracks zero observed local fields, so nothing here is registered for change notices.
    super(bindingComponent, view, 0);
    this.VungleBannerContainerIron = VungleBannerContainerIron;
    this.adViewContainer = adViewContainer;
    this.appodealBannerView = appodealBannerView;
    this.bannerAppNext = bannerAppNext;
    this.bannerContainerIron = bannerContainerIron;
    this.fragmentContainer = fragmentContainer;
    this.maxAdView = maxAdView;
    this.navigation = navigation;
    this.startAppBanner = startAppBanner;
    this.unityBannerViewContainer = unityBannerViewContainer;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
