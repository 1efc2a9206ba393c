/*
 * Binds the chosen-item row layout to the icon, title, subtitle, duration, count and root frame
 * views held by the EpisodeItemBinding2 superclass. The public constructor collects the views with
 * mapBindings, and the private one casts them, passes them up, tags the root with this binding and
 * schedules the first rebind. The layout has no variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.row_item_choosed}: a chosen title with its icon, title, subtitle,
 * duration and count.
 */
public class EpisodeItemBinding2Impl extends EpisodeItemBinding2 {

  /**
   * Gives each view id its slot in the bindings array. Slot 0 is the root, so five ids need an
   * array of six.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.icon, 1);
    viewsWithIds.put(R.id.title_text, 2);
    viewsWithIds.put(R.id.subtitle_text, 3);
    viewsWithIds.put(R.id.duration_text, 4);
    viewsWithIds.put(R.id.count_text, 5);
  }

  public long dirtyFlags = -1L;

  public EpisodeItemBinding2Impl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private EpisodeItemBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Several arguments are TextViews matched to the superclass parameters only by position, so
    // swapping two of them still compiles but binds the wrong views.
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (FrameLayout) bindings[0],
        (TextView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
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
