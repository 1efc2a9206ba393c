/*
 * Holds final references to the views of one layout: a DrawerLayout, a NavigationView, an app bar,
 * a SwipeRefreshLayout, a NestedScrollView, many RecyclerViews and image views, a native ad
 * container and an included toolbar binding. The class is abstract and has no binding logic of its
 * own. A subclass maps the layout's views, passes them to the single constructor and implements
 * the binding methods. Every field is set once there and never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.valsavex.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Being abstract, it leaves executeBindings, invalidateAll, hasPendingBindings and the other
 * abstract ViewDataBinding methods to a subclass.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  public final GridItemImageView avatarImage;

  public final ImageView searchIcon;

  public final AppBarLayout appBar;

  public final FrameLayout mainFrame;

  public final ImageView logoImage;

  public final RecyclerView sliderList;

  public final GridItemImageView bannerImage;

  public final ImageView notificationIcon;

  public final RelativeLayout searchLayout;

  public final ImageView filterIcon;

  public final DrawerLayout drawerLayout;

  public final ImageView menuIcon;

  public final FrameLayout navFrame;

  /**
   * CircleIndicator2 is the circleindicator library's indicator for RecyclerView pages. This class
   * attaches it to no list, so that link has to be made by code using the binding.
   */
  public final CircleIndicator2 pageIndicator;

  public final GridItemImageView heroImage;

  public final LinearLayout genreLayout;

  public final LinearLayout movieLayout;

  public final LinearLayout tvLayout;

  public final LinearLayout newsLayout;

  public final LinearLayout favLayout;

  public final LinearLayout historyLayout;

  public final LinearLayout settingsLayout;

  public final ImageView profileIcon;

  public final TextView titleText;

  public final FrameLayout adFrame;

  public final GridItemImageView posterImage;

  /**
   * NativeAdLayout comes from the Facebook Audience Network library; this class only holds the
   * reference and loads nothing into it.
   */
  public final NativeAdLayout nativeAd;

  public final NavigationView navView;

  public final ImageView closeIcon;

  public final TextView emptyText;

  public final GridItemImageView thumbImage;

  public final ProgressBar progressBar;

  public final GridItemImageView cardImage;

  public final Button retryButton;

  public final RecyclerView topList;

  public final LinearLayout bottomBar;

  public final RecyclerView actorList;

  public final RecyclerView trendingList;

  public final RecyclerView popularList;

  public final RecyclerView latestList;

  public final RecyclerView topRatedList;

  public final RecyclerView upcomingList;

  public final RecyclerView seasonList;

  public final RecyclerView episodeList;

  public final RecyclerView similarList;

  public final RecyclerView castList;

  public final RecyclerView crewList;

  public final RecyclerView reviewList;

  public final RecyclerView genreList;

  public final RecyclerView countryList;

  public final RecyclerView yearList;

  public final RecyclerView ratingList;

  public final RecyclerView serverList;

  public final NestedScrollView scrollView;

  public final ImageView backdropImage;

  public final SwipeRefreshLayout swipeRefresh;

  public final GridItemImageView featuredImage;

  /**
   * Typed as the abstract ToolbarBinding, so any subclass such as LogoToolbarBinding can be passed
   * in. Its logoImage and toolbar are reached through this field, not as fields of this class.
   */
  public final ToolbarBinding toolbarInclude;

  public final ImageView shareIcon;

  public final GridItemImageView avatarBadge;

  public final FrameLayout bottomFrame;

  public final FrameLayout extraFrame;

  /**
   * Arguments are positional and many share a type, such as the long run of RecyclerView
   * parameters. A subclass that passes mapped views in the wrong order still compiles and puts the
   * wrong view into a field.
   */
  public HomeActivityBinding(final Object bindingComponent, final View view,
      final GridItemImageView avatarImage, final ImageView searchIcon,
      final AppBarLayout appBar, final FrameLayout mainFrame, final ImageView logoImage,
      final RecyclerView sliderList, final GridItemImageView bannerImage,
      final ImageView notificationIcon, final RelativeLayout searchLayout,
      final ImageView filterIcon, final DrawerLayout drawerLayout, final ImageView menuIcon,
      final FrameLayout navFrame, final CircleIndicator2 pageIndicator,
      final GridItemImageView heroImage, final LinearLayout genreLayout,
      final LinearLayout movieLayout, final LinearLayout tvLayout,
      final LinearLayout newsLayout, final LinearLayout favLayout,
      final LinearLayout historyLayout, final LinearLayout settingsLayout,
      final ImageView profileIcon, final TextView titleText, final FrameLayout adFrame,
      final GridItemImageView posterImage, final NativeAdLayout nativeAd,
      final NavigationView navView, final ImageView closeIcon, final TextView emptyText,
      final GridItemImageView thumbImage, final ProgressBar progressBar,
      final GridItemImageView cardImage, final Button retryButton, final RecyclerView topList,
      final LinearLayout bottomBar, final RecyclerView actorList,
      final RecyclerView trendingList, final RecyclerView popularList,
      final RecyclerView latestList, final RecyclerView topRatedList,
      final RecyclerView upcomingList, final RecyclerView seasonList,
      final RecyclerView episodeList, final RecyclerView similarList,
      final RecyclerView castList, final RecyclerView crewList,
      final RecyclerView reviewList, final RecyclerView genreList,
      final RecyclerView countryList, final RecyclerView yearList,
      final RecyclerView ratingList, final RecyclerView serverList,
      final NestedScrollView scrollView, final ImageView backdropImage,
      final SwipeRefreshLayout swipeRefresh, final GridItemImageView featuredImage,
      final ToolbarBinding toolbarInclude, final ImageView shareIcon,
      final GridItemImageView avatarBadge, final FrameLayout bottomFrame,
      final FrameLayout extraFrame) {
    // The 1 reserves one observable field slot for the subclass's change tracking.
    super(bindingComponent, view, 1);
    // Values are stored without null checks; a null argument stays null in its final field and
    // fails only when that field is used.
    this.avatarImage = avatarImage;
    this.searchIcon = searchIcon;
    this.appBar = appBar;
    this.mainFrame = mainFrame;
    this.logoImage = logoImage;
    this.sliderList = sliderList;
    this.bannerImage = bannerImage;
    this.notificationIcon = notificationIcon;
    this.searchLayout = searchLayout;
    this.filterIcon = filterIcon;
    this.drawerLayout = drawerLayout;
    this.menuIcon = menuIcon;
    this.navFrame = navFrame;
    this.pageIndicator = pageIndicator;
    this.heroImage = heroImage;
    this.genreLayout = genreLayout;
    this.movieLayout = movieLayout;
    this.tvLayout = tvLayout;
    this.newsLayout = newsLayout;
    this.favLayout = favLayout;
    this.historyLayout = historyLayout;
    this.settingsLayout = settingsLayout;
    this.profileIcon = profileIcon;
    this.titleText = titleText;
    this.adFrame = adFrame;
    this.posterImage = posterImage;
    this.nativeAd = nativeAd;
    this.navView = navView;
    this.closeIcon = closeIcon;
    this.emptyText = emptyText;
    this.thumbImage = thumbImage;
    this.progressBar = progressBar;
    this.cardImage = cardImage;
    this.retryButton = retryButton;
    this.topList = topList;
    this.bottomBar = bottomBar;
    this.actorList = actorList;
    this.trendingList = trendingList;
    this.popularList = popularList;
    this.latestList = latestList;
    this.topRatedList = topRatedList;
    this.upcomingList = upcomingList;
    this.seasonList = seasonList;
    this.episodeList = episodeList;
    this.similarList = similarList;
    this.castList = castList;
    this.crewList = crewList;
    this.reviewList = reviewList;
    this.genreList = genreList;
    this.countryList = countryList;
    this.yearList = yearList;
    this.ratingList = ratingList;
    this.serverList = serverList;
    this.scrollView = scrollView;
    this.backdropImage = backdropImage;
    this.swipeRefresh = swipeRefresh;
    this.featuredImage = featuredImage;
    this.toolbarInclude = toolbarInclude;
    this.shareIcon = shareIcon;
    this.avatarBadge = avatarBadge;
    this.bottomFrame = bottomFrame;
    // extraFrame is the last parameter. Adding a view means adding a field, a parameter at the
    // matching position and an assignment here, and the subclass call must follow the same order.
    this.extraFrame = extraFrame;
  }
}
