/*
 * Builds the detail-screen binding from an inflated root. mapBindings fills a 26-slot array by
 * matching each view id in sViewsWithIds to its slot. The private constructor then casts the
 * chosen slots into the MovieDetailBaseBinding fields, including the root ConstraintLayout from
 * slot 0 as contentMovieDetail. It clears that view's plain tag, attaches the binding to the root
 * and marks it dirty. The rebind cycle carries no data: setVariable stores nothing and
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

public final class MovieDetailBinding2 extends MovieDetailBaseBinding {
  /**
   * View id to slot index; slot 0 is not listed and holds the root. For example, bottom_sheet goes
   * to slot 25 and then into the bottomSheet field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
    sViewsWithIds.put(R.id.image_movie_poster, 2);
    sViewsWithIds.put(R.id.item_detail_container, 3);
    sViewsWithIds.put(R.id.resumeLinear, 4);
    sViewsWithIds.put(R.id.epResumeTitle, 5);
    sViewsWithIds.put(R.id.timeRemaning, 6);
    sViewsWithIds.put(R.id.movie_premuim, 7);
    sViewsWithIds.put(R.id.text_movie_title, 8);
    sViewsWithIds.put(R.id.view_movie_views, 9);
    sViewsWithIds.put(R.id.actor_type, 10);
    sViewsWithIds.put(R.id.birthday, 11);
    sViewsWithIds.put(R.id.text_overview_label, 12);
    sViewsWithIds.put(R.id.twitter, 13);
    sViewsWithIds.put(R.id.facebook, 14);
    sViewsWithIds.put(R.id.instagram, 15);
    sViewsWithIds.put(R.id.filmographieTotal, 16);
    sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 17);
    sViewsWithIds.put(R.id.progress_bar, 18);
    sViewsWithIds.put(R.id.ad_view_container, 19);
    sViewsWithIds.put(R.id.bannerContainerIron, 20);
    sViewsWithIds.put(R.id.banner_container, 21);
    sViewsWithIds.put(R.id.startAppBanner, 22);
    sViewsWithIds.put(R.id.unity_banner_view_container, 23);
    sViewsWithIds.put(R.id.appodealBannerView, 24);
    sViewsWithIds.put(R.id.bottom_sheet, 25);
  }

  public MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the highest slot, 25, plus one, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private MovieDetailBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view whose type differs from its cast throws ClassCastException while the binding is being
    // built. The arguments follow the base constructor's order, not slot order: slot 10 goes first
    // as actorType.
    super(bindingComponent, root, (TextView) bindings[10], (FrameLayout) bindings[19], (FrameLayout) bindings[20], (TextView) bindings[11], (FrameLayout) bindings[25], (ConstraintLayout) bindings[0], (ImageView) bindings[14], (TextView) bindings[16], (ImageView) bindings[2], (ImageView) bindings[15], (NestedScrollView) bindings[3], (ProgressBar) bindings[18], (RecyclerView) bindings[17], (TextView) bindings[8], (TextView) bindings[12], (ImageView) bindings[13], (TextView) bindings[9]);
    // Clears only the view's plain tag. The binding goes under its own R.id.dataBinding key on the
    // next line, so the two tags do not collide.
    this.contentMovieDetail.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after every field is assigned. hasPendingBindings then reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Writes under the lock shared with hasPendingBindings and executeBindings, because a
        // plain write to a non-volatile long is not guaranteed to be atomic in Java.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this always returns false and no field change ever causes a
    // rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resets the dirty state only; no view is written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
