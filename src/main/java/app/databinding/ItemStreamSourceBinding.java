/*
 * Binds a server row that has only a name TextView under a root LinearLayout, and provides a
 * static inflate helper. Rebinding comes from PlainBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.item_stream_source}: a server of the next title.
 */
public class ItemStreamSourceBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.server_name, 1);
  }

  public final TextView serverName;

  public ItemStreamSourceBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and server_name at 1. The count must stay one more than the number
    // of mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ItemStreamSourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.serverName = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Inflates item_stream_source without attaching it, so the caller adds the returned root to
   * parent itself.
   */
  public static ItemStreamSourceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stream_source, parent, false);
  }
}
