package app.databinding;

import android.util.SparseIntArray;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.util.GridItemImageView;

public final class SerieDetailBinding extends MainLayoutBinding {
   /**
    * View id to bindings-array index for every view reached by id. Index 0 is the root and is not
    * listed here.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Dirty bits for pending rebinds. 0 means nothing is pending. Guarded by this object's monitor.
    */
   public long dirtyFlags;

   // Maps each view id of the layout to its index in the bindings array
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(com.valsavex.R.id.appbar, 1);
      ids.put(com.valsavex.R.id.toolbar, 2);
      ids.put(com.valsavex.R.id.backbutton, 3);
      ids.put(com.valsavex.R.id.serie_name, 4);
      ids.put(com.valsavex.R.id.serieCoordinator, 5);
      ids.put(com.valsavex.R.id.image_movie_poster, 6);
      ids.put(com.appnext.R.id.scrollView, 7);
      ids.put(com.valsavex.R.id.serieTitle, 8);
      ids.put(com.valsavex.R.id.serieOverview, 9);
      ids.put(com.valsavex.R.id.view_movie_rating, 10);
      ids.put(com.valsavex.R.id.rating_bar, 11);
      ids.put(com.valsavex.R.id.view_movie_views, 12);
      ids.put(com.valsavex.R.id.favoriteIcon, 13);
      ids.put(com.valsavex.R.id.report, 14);
      ids.put(com.valsavex.R.id.shareIcon, 15);
      ids.put(com.valsavex.R.id.topResume, 16);
      ids.put(com.valsavex.R.id.resumePlay, 17);
      ids.put(com.valsavex.R.id.resumePlayTitle, 18);
      ids.put(com.valsavex.R.id.linear_resume_progress_bar, 19);
      ids.put(com.valsavex.R.id.resume_progress_bar, 20);
      ids.put(com.valsavex.R.id.timeRemaning, 21);
      ids.put(com.valsavex.R.id.RecycleViewTrailerLayout, 22);
      ids.put(com.valsavex.R.id.ButtonPlayTrailer, 23);
      ids.put(com.valsavex.R.id.floating_comment_icon, 24);
      ids.put(com.valsavex.R.id.floating_comment_iconn, 25);
      ids.put(com.valsavex.R.id.textView4, 26);
      ids.put(com.valsavex.R.id.maxNativeAds, 27);
      ids.put(com.valsavex.R.id.fl_adplaceholder, 28);
      ids.put(com.valsavex.R.id.mseason, 29);
      ids.put(com.valsavex.R.id.mrelease, 30);
      ids.put(com.valsavex.R.id.imageView3, 31);
      ids.put(com.valsavex.R.id.mgenres, 32);
      ids.put(com.valsavex.R.id.recycler_view_cast_movie_detail, 33);
      ids.put(com.valsavex.R.id.planets_spinner, 34);
      ids.put(com.valsavex.R.id.recycler_view_episodes, 35);
      ids.put(com.valsavex.R.id.rv_mylike, 36);
      ids.put(com.valsavex.R.id.related_not_found, 37);
      ids.put(com.valsavex.R.id.progress_bar, 38);
      ids.put(com.valsavex.R.id.ad_view_container, 39);
      ids.put(com.valsavex.R.id.maxAdView, 40);
      ids.put(com.valsavex.R.id.banner_container, 41);
      ids.put(com.valsavex.R.id.VungleBannerContainerIron, 42);
      ids.put(com.valsavex.R.id.unity_banner_view_container, 43);
      ids.put(com.valsavex.R.id.startAppBanner, 44);
      ids.put(com.valsavex.R.id.appodealBannerView, 45);
      ids.put(com.valsavex.R.id.bannerAppNext, 46);
      ids.put(com.valsavex.R.id.bannerContainerIron, 47);
   }

   public SerieDetailBinding(DataBindingComponent bindingComponent, View root) {
      // 48 slots cover indices 0 to 47: the root plus the 47 ids mapped above.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds);
      Button playTrailerButton = (Button)bindings[23];
      LinearLayout trailerLayout = (LinearLayout)bindings[22];
      FrameLayout vungleBannerContainer = (FrameLayout)bindings[42];
      FrameLayout adViewContainer = (FrameLayout)bindings[39];
      AppBarLayout appBar = (AppBarLayout)bindings[1];
      BannerView appodealBannerView = (BannerView)bindings[45];
      ImageView backButton = (ImageView)bindings[3];
      com.appnext.banners.BannerView appNextBanner = (com.appnext.banners.BannerView)bindings[46];
      LinearLayout bannerContainer = (LinearLayout)bindings[41];
      FrameLayout ironBannerContainer = (FrameLayout)bindings[47];
      // Slot 0 is the tagged root of the layout, not an id lookup.
      ConstraintLayout constraintRoot = (ConstraintLayout)bindings[0];
      ImageView favoriteIcon = (ImageView)bindings[13];
      FrameLayout adPlaceholder = (FrameLayout)bindings[28];
      LinearLayout commentLayout = (LinearLayout)bindings[24];
      ImageView commentIcon = (ImageView)bindings[25];
      GridItemImageView posterImage = (GridItemImageView)bindings[6];
      ImageView infoImage = (ImageView)bindings[31];
      LinearLayout resumeProgressLayout = (LinearLayout)bindings[19];
      FrameLayout maxAdView = (FrameLayout)bindings[40];
      FrameLayout maxNativeAds = (FrameLayout)bindings[27];
      TextView genresText = (TextView)bindings[32];
      TextView releaseText = (TextView)bindings[30];
      TextView seasonText = (TextView)bindings[29];
      SmartMaterialSpinner seasonSpinner = (SmartMaterialSpinner)bindings[34];
      ProgressBar progressBar = (ProgressBar)bindings[38];
      AppCompatRatingBar ratingBar = (AppCompatRatingBar)bindings[11];
      RecyclerView castRecycler = (RecyclerView)bindings[33];
      RecyclerView episodesRecycler = (RecyclerView)bindings[35];
      LinearLayout relatedNotFound = (LinearLayout)bindings[37];
      ImageView reportIcon = (ImageView)bindings[14];
      LinearLayout resumePlay = (LinearLayout)bindings[17];
      TextView resumePlayTitle = (TextView)bindings[18];
      ProgressBar resumeProgressBar = (ProgressBar)bindings[20];
      RecyclerView relatedRecycler = (RecyclerView)bindings[36];
      NestedScrollView scrollView = (NestedScrollView)bindings[7];
      CoordinatorLayout serieCoordinator = (CoordinatorLayout)bindings[5];
      TextView serieName = (TextView)bindings[4];
      TextView serieOverview = (TextView)bindings[9];
      TextView serieTitle = (TextView)bindings[8];
      ImageView shareIcon = (ImageView)bindings[15];
      Banner startAppBanner = (Banner)bindings[44];
      TextView commentText = (TextView)bindings[26];
      TextView timeRemaining = (TextView)bindings[21];
      Toolbar toolbar = (Toolbar)bindings[2];
      LinearLayout topResume = (LinearLayout)bindings[16];
      RelativeLayout unityBannerContainer = (RelativeLayout)bindings[43];
      TextView movieRating = (TextView)bindings[10];
      TextView movieViews = (TextView)bindings[12];
      super(bindingComponent, root, playTrailerButton, vungleBannerContainer, adViewContainer, appBar, appodealBannerView, backButton, appNextBanner, bannerContainer, ironBannerContainer, constraintRoot, favoriteIcon, adPlaceholder, commentLayout, posterImage, resumeProgressLayout, maxAdView, maxNativeAds, genresText, releaseText, seasonText, seasonSpinner, progressBar, ratingBar, castRecycler, episodesRecycler, relatedNotFound, reportIcon, resumePlay, resumePlayTitle, resumeProgressBar, relatedRecycler, scrollView, serieName, serieOverview, serieTitle, shareIcon, startAppBanner, timeRemaining, toolbar, topResume, unityBannerContainer, movieRating, movieViews);
      // Every dirty bit is set until invalidateAll below replaces it with the single flag.
      this.dirtyFlags = -1L;
      // Clears the tag left on the root layout, so the tag no longer holds layout data once the
      // views are mapped.
      super.rootLayout.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(com.valsavex.R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * This layout binds no variables, so a pass only clears the pending flags.
    */
   @Override
   public final void executeBindings() {
      // The lock keeps this reset from racing with invalidateAll, which may run on another thread.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   /**
    * No observable fields are registered, so a change never triggers a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
