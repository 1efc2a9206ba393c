/*
 * Concrete binding that finds a screen's views by id and hands them to the abstract
 * ListScreenBinding base. The static table gives each id an array slot. The public constructor has
 * mapBindings fill that array from the view tree, and the private one casts each slot to its view
 * type for the base. The binding is then stored on the root and marked dirty; with no variables or
 * observed fields, binding only clears that flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class MovieDetailBinding extends ListScreenBinding {

    /**
     * Filled once by the static block before any instance is built; slot 0, the root, has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The methods here write only 1 (rebind pending) or 0 (bound), and the constructor's
     * invalidateAll() replaces the -1 start.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.myCoordinatorLayout, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        sViewsWithIds.put(R.id.item_detail_container, 7);
        sViewsWithIds.put(R.id.view_movie_views, 8);
        sViewsWithIds.put(R.id.text_movie_title, 9);
        sViewsWithIds.put(R.id.text_overview_label, 10);
        sViewsWithIds.put(R.id.view_movie_rating, 11);
        // Example: R.id.rating_bar gets slot 12, and the private constructor casts bindings[12] to
        // AppCompatRatingBar; a slot number and its cast must change together, or another view
        // reaches that base parameter.
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.textMovieRelease, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.mgenres, 15);
        sViewsWithIds.put(R.id.resumePlay, 16);
        sViewsWithIds.put(R.id.resumeLinear, 17);
        sViewsWithIds.put(R.id.temporestantetxt, 18);
        sViewsWithIds.put(R.id.timeRemaning, 19);
        sViewsWithIds.put(R.id.resume_progress_bar, 20);
        sViewsWithIds.put(R.id.epResumeTitle, 21);
        sViewsWithIds.put(R.id.PlayButtonIcon, 22);
        sViewsWithIds.put(R.id.movie_premuim, 23);
        sViewsWithIds.put(R.id.favoriteIcon, 24);
        sViewsWithIds.put(R.id.report, 25);
        sViewsWithIds.put(R.id.download_movie, 26);
        sViewsWithIds.put(R.id.shareIcon, 27);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 28);
        sViewsWithIds.put(R.id.resumeProgressCheck, 29);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 30);
        sViewsWithIds.put(R.id.floating_comment_icon, 31);
        sViewsWithIds.put(R.id.floating_comment_iconn, 32);
        sViewsWithIds.put(R.id.textView4, 33);
        sViewsWithIds.put(R.id.maxNativeAds, 34);
        sViewsWithIds.put(R.id.fl_adplaceholder, 35);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 36);
        sViewsWithIds.put(R.id.rv_mylike, 37);
        sViewsWithIds.put(R.id.related_not_found, 38);
        sViewsWithIds.put(R.id.progress_bar, 39);
        sViewsWithIds.put(R.id.maxAdView, 40);
        sViewsWithIds.put(R.id.ad_view_container, 41);
        sViewsWithIds.put(R.id.adcolony_ad_container, 42);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 43);
        sViewsWithIds.put(R.id.bannerContainerIron, 44);
        sViewsWithIds.put(R.id.banner_container, 45);
        sViewsWithIds.put(R.id.startAppBanner, 46);
        sViewsWithIds.put(R.id.unity_banner_view_container, 47);
        sViewsWithIds.put(R.id.appodealBannerView, 48);
        sViewsWithIds.put(R.id.bannerAppNext, 49);
        // Slot 50 is the highest, hence the array size 51 passed to mapBindings.
        sViewsWithIds.put(R.id.bottom_sheet, 50);
    }

    public MovieDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root into a 51-entry array. A slot whose id the layout
        // lacks stays null, and a cast of null succeeds, so the matching base field is null
        // instead of failing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private MovieDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException here if the layout's view at that id has another class.
        // The second BannerView is written with its full package because the imported BannerView
        // is a different class.
        super(bindingComponent, root,
                (Button) bindings[30],
                (ImageView) bindings[22],
                (FrameLayout) bindings[43],
                (FrameLayout) bindings[41],
                (AppBarLayout) bindings[1],
                (BannerView) bindings[48],
                (ImageView) bindings[3],
                (com.appnext.banners.BannerView) bindings[49],
                (LinearLayout) bindings[45],
                (FrameLayout) bindings[44],
                (FrameLayout) bindings[50],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[26],
                (TextView) bindings[21],
                (ImageView) bindings[24],
                (FrameLayout) bindings[35],
                (LinearLayout) bindings[31],
                (GridItemImageView) bindings[6],
                (NestedScrollView) bindings[7],
                (FrameLayout) bindings[40],
                (FrameLayout) bindings[34],
                (TextView) bindings[15],
                (TextView) bindings[23],
                (ProgressBar) bindings[39],
                (AppCompatRatingBar) bindings[12],
                (RecyclerView) bindings[36],
                (LinearLayout) bindings[38],
                (ImageView) bindings[25],
                (LinearLayout) bindings[17],
                (Button) bindings[16],
                (ProgressBar) bindings[20],
                (ProgressBar) bindings[29],
                (RecyclerView) bindings[37],
                (TextView) bindings[4],
                (ImageView) bindings[27],
                (Banner) bindings[46],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[19],
                (Toolbar) bindings[2],
                (RelativeLayout) bindings[47],
                (TextView) bindings[11],
                (TextView) bindings[8]);
        // rootLayout holds the view from slot 0. Its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, where the data-binding library
        // looks it up for that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings() runs later.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until executeBindings() resets the flag to 0, and again after
        // each invalidateAll().
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false for every variableId reports that no variable was taken.
    return false;
  }
}
