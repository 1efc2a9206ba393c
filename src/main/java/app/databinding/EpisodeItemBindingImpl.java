/*
 * Binds the upcoming-item layout to the root ConstraintLayout, frame, image, title, overview and
 * date views held by the EpisodeItemBinding superclass. Construction maps and casts the views,
 * tags the root with this binding and calls invalidateAll. The layout has no variables, so
 * executeBindings only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.item_upcoming}: an upcoming title with its image, title, overview
 * and release date.
 */
public class EpisodeItemBindingImpl extends EpisodeItemBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.container_frame, 1);
    viewsWithIds.put(R.id.episode_image, 2);
    viewsWithIds.put(R.id.title_text, 3);
    viewsWithIds.put(R.id.overview_text, 4);
    viewsWithIds.put(R.id.date_text, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows it
   * to 1. executeBindings then brings it to 0.
   */
  public long dirtyFlags = -1L;

  public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (ConstraintLayout) bindings[0]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding on the root lets the data binding library return
    // this instance when asked for the binding of that view.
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
