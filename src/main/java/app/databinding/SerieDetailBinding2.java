/*
 * Concrete binding that finds a layout's views by id, hands most of them to the abstract
 * DetailScreenBinding base and keeps one more image view itself. The static table gives ids slots
 * 1 to 48, mapBindings fills a 49-entry array from the view tree, and the private constructor
 * casts each slot to its view type. It then clears a base view's tag, stores the binding on the
 * root and marks it dirty; with no variables or observed fields, executeBindings() only clears
 * that flag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

/**
 * customBanner is the only view this class keeps itself; the other mapped views are passed to
 * DetailScreenBinding's constructor.
 */
public final class SerieDetailBinding2 extends DetailScreenBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * ids start at 1. The highest slot, 48, must stay below the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() has run.
     */
    public long dirtyFlags = -1L;

    /** The custom banner image (R.id.customBanner). */
    public final ImageView customBanner;

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backbutton, 3);
        sViewsWithIds.put(R.id.serie_name, 4);
        sViewsWithIds.put(R.id.serieCoordinator, 5);
        sViewsWithIds.put(R.id.image_movie_poster, 6);
        // This id comes from a library's R class, not the app's; mapBindings compares integer ids,
        // so the layout's scroll view must carry that exact value.
        sViewsWithIds.put(com.appnext.R.id.scrollView, 7);
        sViewsWithIds.put(R.id.topResume, 8);
        sViewsWithIds.put(R.id.resumePlay, 9);
        sViewsWithIds.put(R.id.resumePlayTitle, 10);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 11);
        sViewsWithIds.put(R.id.resume_progress_bar, 12);
        sViewsWithIds.put(R.id.timeRemaning, 13);
        sViewsWithIds.put(R.id.serieTitle, 14);
        sViewsWithIds.put(R.id.serieOverview, 15);
        sViewsWithIds.put(R.id.view_movie_rating, 16);
        sViewsWithIds.put(R.id.rating_bar, 17);
        sViewsWithIds.put(R.id.view_movie_views, 18);
        sViewsWithIds.put(R.id.favoriteIcon, 19);
        sViewsWithIds.put(R.id.report, 20);
        sViewsWithIds.put(R.id.shareIcon, 21);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 22);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 23);
        sViewsWithIds.put(R.id.floating_comment_icon, 24);
        sViewsWithIds.put(R.id.floating_comment_iconn, 25);
        sViewsWithIds.put(R.id.textView4, 26);
        sViewsWithIds.put(R.id.mseason, 27);
        sViewsWithIds.put(R.id.mrelease, 28);
        sViewsWithIds.put(R.id.imageView2, 29);
        sViewsWithIds.put(R.id.mgenres, 30);
        sViewsWithIds.put(R.id.maxNativeAds, 31);
        sViewsWithIds.put(R.id.fl_adplaceholder, 32);
        // Example: R.id.planets_spinner takes slot 33, and bindings[33] is cast to
        // SmartMaterialSpinner; a slot changed here without its cast sends another view to that
        // base parameter, or throws.
        sViewsWithIds.put(R.id.planets_spinner, 33);
        sViewsWithIds.put(R.id.recycler_view_episodes, 34);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 35);
        sViewsWithIds.put(R.id.rv_mylike, 36);
        sViewsWithIds.put(R.id.related_not_found, 37);
        sViewsWithIds.put(R.id.progress_bar, 38);
        sViewsWithIds.put(R.id.maxAdView, 39);
        sViewsWithIds.put(R.id.ad_view_container, 40);
        sViewsWithIds.put(R.id.banner_container, 41);
        sViewsWithIds.put(R.id.unity_banner_view_container, 42);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 43);
        sViewsWithIds.put(R.id.startAppBanner, 44);
        sViewsWithIds.put(R.id.appodealBannerView, 45);
        sViewsWithIds.put(R.id.bannerAppNext, 46);
        sViewsWithIds.put(R.id.bannerContainerIron, 47);
        // The custom banner image the anime screen shows (b_2 kind 1), after the first-commit slots.
        sViewsWithIds.put(R.id.customBanner, 48);
    }

    public SerieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 49 is the array size, covering slots 0 to 48. Adding a view needs a new id entry and a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SerieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at that id has another class, while a slot
        // whose id the layout lacks stays null and reaches the base as null. The second BannerView
        // type has its full package because the imported BannerView is a different class.
        super(bindingComponent, root,
                (Button) bindings[23],
                (FrameLayout) bindings[43],
                (FrameLayout) bindings[40],
                (AppBarLayout) bindings[1],
                (BannerView) bindings[45],
                (ImageView) bindings[3],
                (com.appnext.banners.BannerView) bindings[46],
                (LinearLayout) bindings[41],
                (FrameLayout) bindings[47],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[19],
                (FrameLayout) bindings[32],
                (LinearLayout) bindings[24],
                (GridItemImageView) bindings[6],
                (LinearLayout) bindings[11],
                (FrameLayout) bindings[39],
                (FrameLayout) bindings[31],
                (TextView) bindings[30],
                (TextView) bindings[28],
                (TextView) bindings[27],
                (SmartMaterialSpinner) bindings[33],
                (ProgressBar) bindings[38],
                (AppCompatRatingBar) bindings[17],
                (RecyclerView) bindings[35],
                (RecyclerView) bindings[34],
                (LinearLayout) bindings[37],
                (ImageView) bindings[20],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (ProgressBar) bindings[12],
                (RecyclerView) bindings[36],
                (ScrollView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (ImageView) bindings[21],
                (Banner) bindings[44],
                (TextView) bindings[13],
                (Toolbar) bindings[2],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[42],
                (TextView) bindings[16],
                (TextView) bindings[18]);
        // Final and set only here, after super() returns; it is null if the layout has no
        // R.id.customBanner.
        this.customBanner = (ImageView) bindings[48];
        // Reads a base field, so the base constructor must have set it to a view, or this line
        // throws NullPointerException.
        this.constraint_layout_cast_genre.setTag(null);
        // Lets the data-binding library find this binding from the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 1 and requests a rebind, after which executeBindings()
        // sets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views, as there are no expressions; clearing the flags under the
        // lock is the whole job, and hasPendingBindings() then returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a call from another thread sees the latest
        // flag value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with a single bit rather than adding to them, then calls requestRebind() outside
     * the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this returns false for every change and never marks the binding
        // dirty.
        return false;
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false for any variableId tells the caller the variable was not set.
    return false;
  }
}
