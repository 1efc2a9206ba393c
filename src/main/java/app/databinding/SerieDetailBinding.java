/*
 * Connects a layout that declares no data variables to its views. The public constructor walks the
 * inflated root with the static id table to collect 48 views into an array, and the private
 * constructor hands them, cast to their types, to the parent binding. It then registers itself on
 * the root and requests a first pass. Because there is nothing to bind, executeBindings only
 * clears the dirty flag that invalidateAll sets, so hasPendingBindings reports true from
 * construction until that pass runs.
 */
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

/**
 * The class is final, so its private three-argument constructor is reachable only through the
 * public two-argument one.
 */
public final class SerieDetailBinding extends MainLayoutBinding {
   /**
    * Filled once in the static block; the public constructor is its only reader.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Nonzero means a pass is pending; outside the constructor, every read and write holds this
    * object's lock.
    */
   public long dirtyFlags;

   // Maps each view id of the layout to its index in the bindings array
   static {
      // Slots 1 to 47 come from this table; slot 0 has no entry and holds the ConstraintLayout
      // handed on as the tenth argument below.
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
      // 48 sizes the array to hold slots 0 through 47; null means no included layouts are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
   }

   private SerieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the type the parent constructor declares at that position, and the
      // order follows its parameter list, not the slot numbers: the second argument is slot 42 and
      // the third is slot 39. A view whose class differs from its cast throws ClassCastException
      // here.
      super(bindingComponent, root,
            (Button) bindings[23],
            (FrameLayout) bindings[42],
            (FrameLayout) bindings[39],
            (AppBarLayout) bindings[1],
            (BannerView) bindings[45],
            (ImageView) bindings[3],
            (com.appnext.banners.BannerView) bindings[46],
            (LinearLayout) bindings[41],
            (FrameLayout) bindings[47],
            (ConstraintLayout) bindings[0],
            (ImageView) bindings[13],
            (FrameLayout) bindings[28],
            (LinearLayout) bindings[24],
            (GridItemImageView) bindings[6],
            (LinearLayout) bindings[19],
            (FrameLayout) bindings[40],
            (FrameLayout) bindings[27],
            (TextView) bindings[32],
            (TextView) bindings[30],
            (TextView) bindings[29],
            (SmartMaterialSpinner) bindings[34],
            (ProgressBar) bindings[38],
            (AppCompatRatingBar) bindings[11],
            (RecyclerView) bindings[33],
            (RecyclerView) bindings[35],
            (LinearLayout) bindings[37],
            (ImageView) bindings[14],
            (LinearLayout) bindings[17],
            (TextView) bindings[18],
            (ProgressBar) bindings[20],
            (RecyclerView) bindings[36],
            (NestedScrollView) bindings[7],
            (TextView) bindings[4],
            (TextView) bindings[9],
            (TextView) bindings[8],
            (ImageView) bindings[15],
            (Banner) bindings[44],
            (TextView) bindings[21],
            (Toolbar) bindings[2],
            (LinearLayout) bindings[16],
            (RelativeLayout) bindings[43],
            (TextView) bindings[10],
            (TextView) bindings[12]);
      // Marks everything dirty; invalidateAll below replaces this with 1 and requests the first
      // pass.
      this.dirtyFlags = -1L;
      // Clears the tag on the root view once its children have been mapped.
      super.rootLayout.setTag((Object)null);
      // Stores this binding on the root under the dataBinding key, so it can be looked up again
      // from the view.
      root.setTag(com.valsavex.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no variables or observed fields, clearing the flag is all a binding pass does.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction or any invalidateAll until executeBindings runs.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 1 is the only value this method sets; any nonzero value counts as pending.
         this.dirtyFlags = 1L;
      }
      // The flag is set before this call so that the requested pass finds work pending; the
      // request is made after the lock is released.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable field is registered, so no field change ever marks this binding dirty.
      return false;
   }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so any caller setting a variable gets false back.
    return false;
  }
}
