/*
 * Binds one server row, with a name TextView and a status ImageView under a root LinearLayout. A
 * static inflate helper creates the row through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.item_stream}: a server of the current title, "server - language",
 * with a status icon.
 */
public class ItemStreamBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.server_name, 1);
    viewsWithIds.put(R.id.status_icon, 2);
  }

  public final TextView serverName;
  public final ImageView statusIcon;

  public ItemStreamBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, then server_name and status_icon at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ItemStreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.serverName = (TextView) bindings[1];
    this.statusIcon = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Passes false for attachToRoot, so parent only supplies layout parameters and the caller must
   * add the returned root itself.
   */
  public static ItemStreamBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stream, parent, false);
  }
}
