/*
 * Binds the networks layout: a RecyclerView and a LinearLayout under a root FrameLayout. Unlike in
 * the saved-titles binding, the root is also kept, as rootLayout. Rebinding comes from
 * PlainBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.layout_networks}: the grid of networks.
 */
public class NetworksLayoutBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.recycler_view, 1);
    viewsWithIds.put(R.id.empty_view, 2);
  }

  public final FrameLayout rootLayout;
  public final RecyclerView recyclerView;
  public final LinearLayout emptyView;

  public NetworksLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, recycler_view at 1 and empty_view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private NetworksLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The same root object is kept as rootLayout and then untagged below.
    this.rootLayout = (FrameLayout) bindings[0];
    this.recyclerView = (RecyclerView) bindings[1];
    this.emptyView = (LinearLayout) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
