/*
 * Binds the saved-titles fragment layout, keeping an EmptyRecyclerView and a LinearLayout as
 * fields under a root FrameLayout. Dirty tracking and the rebind that does nothing else come from
 * PlainBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * Binding for {@code R.layout.fragment_favourite_movies}: the list of saved titles, with the view
 * shown while it is empty.
 */
public class FavouriteMoviesBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.recycler_view, 1);
    viewsWithIds.put(R.id.empty_view, 2);
  }

  public final EmptyRecyclerView recyclerView;
  public final LinearLayout emptyView;

  public FavouriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 holds the root FrameLayout, which is untagged but not kept as a field, and 1
    // and 2 hold the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private FavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.recyclerView = (EmptyRecyclerView) bindings[1];
    this.emptyView = (LinearLayout) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the first rebind is scheduled only after both fields are set.
    invalidateAll();
  }
}
