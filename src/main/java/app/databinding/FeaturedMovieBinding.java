/*
 * Builds the featured-movie binding from a root view that has already been inflated. The public
 * constructor calls mapBindings, which walks the hierarchy and fills a 22-slot array, using
 * sViewsWithIds to turn view ids into slot numbers. The private constructor then casts the slots
 * into the base-class fields, attaches this binding to the root and marks it dirty. No layout
 * variables are bound, so a rebind only clears the dirty flags and never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class FeaturedMovieBinding extends FeaturedMovieBaseBinding {
  /**
   * Maps view id to slot index in the bindings array. No entry uses slot 0, which the constructor
   * reads as the root FrameLayout. For example, info_trailer goes to slot 21 and becomes the
   * infoTrailer field.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.gridItemImageView, 2);
    sViewsWithIds.put(R.id.gridItemImageView2, 3);
    sViewsWithIds.put(R.id.custom_ad_featured, 4);
    sViewsWithIds.put(R.id.selected_genre, 5);
    sViewsWithIds.put(R.id.minipostercover, 6);
    sViewsWithIds.put(R.id.miniPoster, 7);
    sViewsWithIds.put(R.id.view_islive, 8);
    sViewsWithIds.put(R.id.btn_premuim, 9);
    sViewsWithIds.put(R.id.movietitle, 10);
    sViewsWithIds.put(R.id.featuted_main_info, 11);
    sViewsWithIds.put(R.id.view_movie_rating, 12);
    sViewsWithIds.put(R.id.textMovieRelease, 13);
    sViewsWithIds.put(R.id.imageView2, 14);
    sViewsWithIds.put(R.id.mgenres, 15);
    sViewsWithIds.put(R.id.movie_premuim, 16);
    sViewsWithIds.put(R.id.linearAddFavorite, 17);
    sViewsWithIds.put(R.id.addToFavorite, 18);
    sViewsWithIds.put(R.id.PlayButtonIcon, 19);
    sViewsWithIds.put(R.id.linearInfoTrailer, 20);
    sViewsWithIds.put(R.id.info_trailer, 21);
  }

  public FeaturedMovieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 22 must stay above the highest slot in sViewsWithIds, which is 21, or mapBindings
    // has no room for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FeaturedMovieBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's real type in the layout, or a ClassCastException is thrown
    // here. The argument order must match the base constructor's parameters: several of them share
    // a type, so a swapped argument still compiles and binds the wrong view.
    super(bindingComponent, root, (Button) bindings[19], (ImageView) bindings[18], (Button) bindings[9], (RelativeLayout) bindings[4], (LinearLayout) bindings[11], (ImageView) bindings[21], (GridItemImageView) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (TextView) bindings[15], (GridItemImageView) bindings[7], (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[10], (FrameLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[12]);
    this.rootView.setTag(null);
    // Stores this binding on the root under the R.id.dataBinding key, so it can later be found
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with a single bit under the same lock that hasPendingBindings and
        // executeBindings use, then asks the base class to schedule a rebind.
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
    boolean variableSet = true;
      // Returns true for any id and value without storing anything, because executeBindings reads
      // no variables.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, so hasPendingBindings reports false afterwards.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
