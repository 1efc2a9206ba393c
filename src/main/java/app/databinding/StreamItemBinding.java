/*
 * Ties the views of one saved-stream row to fields. The public constructor runs mapBindings over
 * the row's root to fill a four-slot array, and the private constructor casts each slot into its
 * field. inflate builds the whole binding from the layout through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

/**
 * Binding for {@code R.layout.item_stream_fav}: a saved live stream with its image, title and a
 * delete icon.
 */
public class StreamItemBinding extends PlainBinding {

  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root frame; for
   * example, title_text lands in bindings[2] and becomes titleText.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.preview_image, 1);
    viewsWithIds.put(R.id.title_text, 2);
    viewsWithIds.put(R.id.thumbnail_image, 3);
  }

  public final FrameLayout itemFrame;
  public final GridItemImageView previewImage;
  public final TextView titleText;
  public final GridItemImageView thumbnailImage;

  public StreamItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private StreamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.itemFrame = (FrameLayout) bindings[0];
    this.previewImage = (GridItemImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.thumbnailImage = (GridItemImageView) bindings[3];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public static StreamItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_stream_fav, parent, false);
  }
}
