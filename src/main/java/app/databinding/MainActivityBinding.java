/*
 * Binds the main screen layout by placing views from the inflated tree into an 87-slot array: slot
 * 0 is the root DrawerLayout, slot 1 the AppBarLayout that hosts the included toolbar, and slot 2
 * that toolbar's own binding. The private constructor casts the slots into the parent's typed
 * fields, registers the toolbar binding as a child, tags the root with this binding and then
 * invalidates. A single dirtyFlags long, read and written only while synchronized on this, records
 * pending work. invalidateAll and onFieldChange set bits, and executeBindings clears them and
 * forwards to the toolbar binding, since the layout declares no variables of its own.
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

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.valsavex.BR;
import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

import me.relex.circleindicator.CircleIndicator2;

public final class MainActivityBinding extends HomeActivityBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Sized to 87, the same slot count that mapBindings is given below; the include table must
    // cover every slot index used.
    includes = new ViewDataBinding.IncludedLayouts(87);
    // Says that the view in slot 1 (later cast to AppBarLayout) includes the main_toolbar layout,
    // and that its binding goes into slot 2.
    includes.setIncludes(1 , new String[]{
 "main_toolbar"}
    , new int[]{2}, new int[]{
 R.layout.main_toolbar}
    );
    // Each put ties a view id to a fixed slot in the bindings array. A wrong slot makes the
    // matching cast in the private constructor throw ClassCastException or hand over the wrong
    // view.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.constraintLayout, 3);
    viewsWithIds.put(R.id.main_content, 4);
    viewsWithIds.put(R.id.swipe_container, 5);
    // This id is taken from the com.appnext R class, not the app's R; slot 6 is cast to
    // NestedScrollView in the constructor.
    viewsWithIds.put(com.appnext.R.id.scrollView, 6);
    viewsWithIds.put(R.id.rv_featured, 7);
    viewsWithIds.put(R.id.indicator, 8);
    viewsWithIds.put(R.id.linear_watch, 9);
    viewsWithIds.put(R.id.linear_watch_image, 10);
    viewsWithIds.put(R.id.clearHistory, 11);
    viewsWithIds.put(R.id.rv_countinue_watching, 12);
    viewsWithIds.put(R.id.customBanner, 13);
    viewsWithIds.put(R.id.linear_pinned, 14);
    viewsWithIds.put(R.id.linear_pinned_image, 15);
    viewsWithIds.put(R.id.pinned, 16);
    viewsWithIds.put(R.id.rv_pinned, 17);
    viewsWithIds.put(R.id.linear_networks, 18);
    viewsWithIds.put(R.id.linear_networks_image, 19);
    viewsWithIds.put(R.id.genres, 20);
    viewsWithIds.put(R.id.rv_networks, 21);
    viewsWithIds.put(R.id.linear_upcoming, 22);
    viewsWithIds.put(R.id.upcoming_pinned_image, 23);
    viewsWithIds.put(R.id.rv_upcoming, 24);
    viewsWithIds.put(R.id.linear_latest_channels, 25);
    viewsWithIds.put(R.id.linear_latest_channels_image, 26);
    viewsWithIds.put(R.id.sreaming_all, 27);
    viewsWithIds.put(R.id.rv_latest_streaming, 28);
    viewsWithIds.put(R.id.top20_all, 29);
    viewsWithIds.put(R.id.rv_tv_movies, 30);
    viewsWithIds.put(R.id.new_releases_all, 31);
    viewsWithIds.put(R.id.rv_latest, 32);
    viewsWithIds.put(R.id.linear_episodes_channels, 33);
    viewsWithIds.put(R.id.linear_latest_episodes_image, 34);
    viewsWithIds.put(R.id.episodes_all, 35);
    viewsWithIds.put(R.id.rv_episodes_latest, 36);
    viewsWithIds.put(R.id.linear_episodes_animes, 37);
    viewsWithIds.put(R.id.linear_latest_episodes_image__animes, 38);
    viewsWithIds.put(R.id.animes_episodes_all, 39);
    viewsWithIds.put(R.id.rv_episodes_latest_animes, 40);
    viewsWithIds.put(R.id.recommended_all, 41);
    viewsWithIds.put(R.id.rv_recommended, 42);
    viewsWithIds.put(R.id.trending_all, 43);
    viewsWithIds.put(R.id.rv_trending, 44);
    viewsWithIds.put(R.id.choosed_all, 45);
    viewsWithIds.put(R.id.choosed, 46);
    viewsWithIds.put(R.id.image_ads, 47);
    viewsWithIds.put(R.id.view_ad_text, 48);
    viewsWithIds.put(R.id.maxNativeAds, 49);
    viewsWithIds.put(R.id.fl_adplaceholder, 50);
    viewsWithIds.put(R.id.nativeAdLayout, 51);
    viewsWithIds.put(R.id.native_ad_icon, 52);
    viewsWithIds.put(R.id.native_ad_title, 53);
    viewsWithIds.put(R.id.native_ad_sponsored_label, 54);
    viewsWithIds.put(R.id.ad_choices_container, 55);
    viewsWithIds.put(R.id.native_ad_media, 56);
    viewsWithIds.put(R.id.native_ad_social_context, 57);
    viewsWithIds.put(R.id.native_ad_body, 58);
    viewsWithIds.put(R.id.native_ad_call_to_action, 59);
    viewsWithIds.put(R.id.popular_series_all, 60);
    viewsWithIds.put(R.id.rv_series_popular, 61);
    viewsWithIds.put(R.id.latest_series_all, 62);
    viewsWithIds.put(R.id.rv_series_recents, 63);
    viewsWithIds.put(R.id.this_week_all, 64);
    viewsWithIds.put(R.id.rv_newthisweek, 65);
    viewsWithIds.put(R.id.rv_animes_linear, 66);
    viewsWithIds.put(R.id.animes_all, 67);
    viewsWithIds.put(R.id.rv_animes, 68);
    viewsWithIds.put(R.id.most_popular_all, 69);
    viewsWithIds.put(R.id.rv_popular, 70);
    viewsWithIds.put(R.id.linear_popular_casters, 71);
    viewsWithIds.put(R.id.linear_popular_casters_image, 72);
    viewsWithIds.put(R.id.popular_casters, 73);
    viewsWithIds.put(R.id.casters_all, 74);
    viewsWithIds.put(R.id.rv_popular_casters, 75);
    viewsWithIds.put(R.id.bottom_sheet, 76);
    viewsWithIds.put(R.id.progress_bar, 77);
    viewsWithIds.put(R.id.view_mantenance_mode, 78);
    viewsWithIds.put(R.id.movie_image, 79);
    viewsWithIds.put(R.id.mantenance_mode_message, 80);
    viewsWithIds.put(R.id.restartApp, 81);
    viewsWithIds.put(R.id.close_status, 82);
    viewsWithIds.put(R.id.view_plans, 83);
    viewsWithIds.put(R.id.recycler_view_plans, 84);
    viewsWithIds.put(R.id.close_plans, 85);
    viewsWithIds.put(R.id.nav_view, 86);
  }

  /**
   * mapBindings walks the root view tree and fills an 87-element array, using includes and
   * viewsWithIds to choose each view's slot; the root always lands in slot 0.
   */
  public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 87
    , includes, viewsWithIds));
  }

  /**
   * Each argument casts one slot to the type of the parent field it fills, e.g. slot 0 to
   * DrawerLayout and slot 2 to ToolbarBinding, so the argument order must follow the parent
   * constructor's parameters.
   */
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (GridItemImageView) bindings[67],
        (ImageView) bindings[39],
        (AppBarLayout) bindings[1],
        (FrameLayout) bindings[76],
        (ImageView) bindings[74],
        (RecyclerView) bindings[46],
        (GridItemImageView) bindings[45],
        (ImageView) bindings[11],
        (RelativeLayout) bindings[3],
        (ImageView) bindings[13],
        (DrawerLayout) bindings[0],
        (ImageView) bindings[35],
        (FrameLayout) bindings[50],
        (CircleIndicator2) bindings[8],
        (GridItemImageView) bindings[62],
        (LinearLayout) bindings[37],
        (LinearLayout) bindings[25],
        (LinearLayout) bindings[18],
        (LinearLayout) bindings[14],
        (LinearLayout) bindings[71],
        (LinearLayout) bindings[22],
        (LinearLayout) bindings[9],
        (ImageView) bindings[10],
        (TextView) bindings[80],
        (FrameLayout) bindings[49],
        (GridItemImageView) bindings[69],
        (NativeAdLayout) bindings[51],
        (NavigationView) bindings[86],
        (ImageView) bindings[31],
        (TextView) bindings[16],
        (GridItemImageView) bindings[60],
        (ProgressBar) bindings[77],
        (GridItemImageView) bindings[41],
        (Button) bindings[81],
        (RecyclerView) bindings[68],
        (LinearLayout) bindings[66],
        (RecyclerView) bindings[12],
        (RecyclerView) bindings[36],
        (RecyclerView) bindings[40],
        (RecyclerView) bindings[7],
        (RecyclerView) bindings[32],
        (RecyclerView) bindings[28],
        (RecyclerView) bindings[21],
        (RecyclerView) bindings[65],
        (RecyclerView) bindings[17],
        (RecyclerView) bindings[70],
        (RecyclerView) bindings[75],
        (RecyclerView) bindings[42],
        (RecyclerView) bindings[61],
        (RecyclerView) bindings[63],
        (RecyclerView) bindings[44],
        (RecyclerView) bindings[30],
        (RecyclerView) bindings[24],
        (NestedScrollView) bindings[6],
        (ImageView) bindings[27],
        (SwipeRefreshLayout) bindings[5],
        (GridItemImageView) bindings[64],
        (ToolbarBinding) bindings[2],
        (ImageView) bindings[29],
        (GridItemImageView) bindings[43],
        (FrameLayout) bindings[78],
        (FrameLayout) bindings[83]);
    // Only these two views have their tags cleared here; the other slots are passed on without a
    // tag change.
    this.appBar.setTag(null);
    this.drawerLayout.setTag(null);
    // setContainedBinding records this binding as the toolbar binding's container, so the
    // toolbar's rebinds are driven through this one.
    if (this.toolbarInclude != null) {
      setContainedBinding(this.toolbarInclude);
    }
    // Storing this binding under R.id.dataBinding is what lets a later lookup on the root view
    // return this instance.
    root.setTag(R.id.dataBinding, this);
    // rebind dirty flags
    this.invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock on this guards dirtyFlags against the concurrent writes made in invalidateAll,
    // onChangeToolbarInclude and executeBindings.
    synchronized(this) {
        if (dirtyFlags != 0) {
        return true;
        }
    }
    // Pending work in the included toolbar also counts, so true comes back when either this
    // binding or the toolbar has unexecuted bindings.
    if (toolbarInclude.hasPendingBindings()) {
    return true;
    }
    return false;
  }

  /**
   * Replaces any prior flags with flag 1 (0x2) alone, then calls invalidateAll() on the include, then requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the null entry in the flag mapping. Flag 0 stays clear because the
        // toolbar is invalidated directly on the next line.
        dirtyFlags = 0x2L;
    }
    // Called outside the lock so the child binding takes its own lock without nesting inside this
    // one.
    toolbarInclude.invalidateAll();
    // Schedules a pass that ends in executeBindings; until it runs, hasPendingBindings reports
    // true because dirtyFlags is non-zero.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the toolbar include, per flag 0 of the mapping; any other id returns
    // false, meaning no rebind is needed.
    switch(localFieldId) {
      case 0 :
        return onChangeToolbarInclude((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarInclude(ToolbarBinding ToolbarInclude, int fieldId) {
    // Only a whole-object change (BR._all) marks flag 0. Example: with dirtyFlags at 0, a BR._all
    // change makes it 0x1 and returns true; any other fieldId leaves it at 0 and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears every flag under the lock, then calls executeBindingsOn() on the include outside it.
   */
  @Override
  public final void executeBindings() {
    // Clearing before executing means a flag set while the toolbar executes survives and triggers
    // another pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // This layout updates no views of its own, so executing the included toolbar's bindings is the
    // whole pass.
    executeBindingsOn(this.toolbarInclude);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarInclude
      flag 1 (0x2L): null
    flag mapping end*/

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that the variable id was not accepted, whatever its value.
    return false;
  }
}
