/*
 * Holds the views of a large detail screen: toolbar and app bar, images, many text views, a rating
 * bar, three RecyclerViews, a scroll view, a category spinner, two progress bars, and several ad
 * banner views and frame containers. A concrete subclass passes every view through the single
 * constructor. That constructor registers no observable fields with the base class and copies each
 * argument into a final field. Fields are declared both before and after the constructor, which
 * Java accepts because a final field only needs one assignment in every constructor, wherever it
 * is declared.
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

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.util.GridItemImageView;

public abstract class MainLayoutBinding extends ViewDataBinding
{
  public final Button actionButton;
  public final FrameLayout adContainer;
  public final AppBarLayout appBarLayout;
  public final BannerView appodealBannerView;
  public final ImageView backgroundImage;
  public final FrameLayout bannerContainer;
  public final LinearLayout bottomLayout;
  public final ConstraintLayout rootLayout;
  public final LinearLayout controlsLayout;
  public final Banner startAppBanner;
  public final FrameLayout contentContainer;
  public final LinearLayout infoLayout;
  /**
   * Written with its full package name because its simple name, BannerView, clashes with the
   * BannerView imported above.
   */
  public final com.appnext.banners.BannerView appnextBanner;
  public final GridItemImageView gridImage;
  public final ImageView posterImage;
  public final ImageView shareImage;
  public final ImageView topImage;
  public final LinearLayout footerLayout;
  public final FrameLayout frameContainer;
  public final LinearLayout menuLayout;
  public final FrameLayout secondFrame;
  public final FrameLayout startFrame;
  public final RelativeLayout overlayLayout;
  public final AppCompatRatingBar ratingBar;
  public final RecyclerView episodesList;
  public final Toolbar toolbar;

  /**
   * Arguments bind by position, and many share a type (ten TextViews, six FrameLayouts, six
   * LinearLayouts, four ImageViews, three RecyclerViews), so a swapped pair still compiles but
   * leaves fields on the wrong views. The second argument is the root, and button becomes
   * actionButton.
   */
  public MainLayoutBinding(Object bindingComponent, View view, Button button, FrameLayout adContainer, FrameLayout bannerContainer, AppBarLayout appBarLayout,
						   BannerView appodealBannerView, ImageView topImage, com.appnext.banners.BannerView appnextBanner, LinearLayout infoLayout,
						   FrameLayout contentContainer, ConstraintLayout rootLayout, ImageView posterImage, FrameLayout frameContainer,
						   LinearLayout controlsLayout, GridItemImageView gridImage, LinearLayout footerLayout, FrameLayout startFrame,
						   FrameLayout secondFrame, TextView titleText, TextView subtitleText, TextView descriptionText, SmartMaterialSpinner categorySpinner,
						   ProgressBar loadingBar, AppCompatRatingBar ratingBar, RecyclerView episodesList, RecyclerView seasonsList, LinearLayout seasonLayout,
						   ImageView backgroundImage, LinearLayout bottomLayout, TextView counterText, ProgressBar progressBar, RecyclerView gridList,
						   NestedScrollView scrollView, TextView ratingText, TextView yearText, TextView runtimeText, ImageView shareImage, Banner startAppBanner,
						   TextView infoText, Toolbar toolbar, LinearLayout menuLayout, RelativeLayout overlayLayout, TextView captionText, TextView footerText)
  {
    // Zero observable fields: this binding watches no values, so the base class needs no listener
    // slots for it.
    super(bindingComponent,view,0);
    this.actionButton = button;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.appBarLayout = appBarLayout;
    this.appodealBannerView = appodealBannerView;
    this.topImage = topImage;
    this.appnextBanner = appnextBanner;
    this.infoLayout = infoLayout;
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.frameContainer = frameContainer;
    this.controlsLayout = controlsLayout;
    this.gridImage = gridImage;
    this.footerLayout = footerLayout;
    this.startFrame = startFrame;
    this.secondFrame = secondFrame;
	// Assignments from here on fill fields declared below the constructor; dropping any one of
	// them is a compile error because every final field must be set.
	this.titleText = titleText;
	this.subtitleText = subtitleText;
	this.descriptionText = descriptionText;
	this.categorySpinner = categorySpinner;
	this.loadingBar = loadingBar;
	this.ratingBar = ratingBar;
	this.episodesList = episodesList;
	this.seasonsList = seasonsList;
	this.seasonLayout = seasonLayout;
	this.backgroundImage = backgroundImage;
	this.bottomLayout = bottomLayout;
	this.counterText = counterText;
	this.progressBar = progressBar;
	this.gridList = gridList;
	this.scrollView = scrollView;
	this.ratingText = ratingText;
	this.yearText = yearText;
	this.runtimeText = runtimeText;
	this.shareImage = shareImage;
	this.startAppBanner = startAppBanner;
	this.infoText = infoText;
	this.toolbar = toolbar;
	this.menuLayout = menuLayout;
	this.overlayLayout = overlayLayout;
	this.captionText = captionText;
	this.footerText = footerText;
  }

  /**
   * These fields are assigned in the constructor above despite being declared after it, so each is
   * already set once construction finishes.
   */
  public final RecyclerView gridList;

  public final TextView infoText;

  public final LinearLayout seasonLayout;

  public final RecyclerView seasonsList;

  public final TextView captionText;

  public final TextView counterText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final ProgressBar loadingBar;

  public final NestedScrollView scrollView;

  public final SmartMaterialSpinner categorySpinner;

  public final TextView titleText;

  public final TextView yearText;

  public final TextView ratingText;

  public final TextView runtimeText;

  public final TextView subtitleText;

  public final ProgressBar progressBar;

}
