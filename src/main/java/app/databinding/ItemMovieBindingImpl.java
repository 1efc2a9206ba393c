/*
 * Binds the movie row layout to the ten views held by the ItemMovieBinding superclass: a root
 * ConstraintLayout, a frame, an info layout, the poster, a rating bar and five TextViews. The
 * public constructor maps views by id. The private one casts them into the superclass's parameter
 * order and schedules the first rebind, which only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

/**
 * Binding for {@code R.layout.item_movie}: a movie row with its poster, title, year, genres,
 * rating, duration and summary.
 */
public class ItemMovieBindingImpl extends ItemMovieBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.container_frame, 1);
    viewsWithIds.put(R.id.movie_image, 2);
    viewsWithIds.put(R.id.info_layout, 3);
    viewsWithIds.put(R.id.title_text, 4);
    viewsWithIds.put(R.id.year_text, 5);
    viewsWithIds.put(R.id.genre_text, 6);
    viewsWithIds.put(R.id.rating_bar, 7);
    viewsWithIds.put(R.id.duration_text, 8);
    viewsWithIds.put(R.id.summary_text, 9);
  }

  /**
   * Holds the same pending-bind flag as the sibling bindings: all bits set at start, 1 after
   * invalidateAll and 0 after executeBindings.
   */
  public long dirtyFlags = -1L;

  public ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private ItemMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order. Slot 3's LinearLayout comes
    // before slot 2's poster, and the root from slot 0 is eighth. The five TextViews are told
    // apart only by position.
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (LinearLayout) bindings[3],
        (GridItemImageView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (RatingBar) bindings[7],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[8],
        (TextView) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
