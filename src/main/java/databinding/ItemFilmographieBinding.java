/*
 * Data-binding class for one filmography item: mapBindings fills a three-slot array, the root plus
 * the two ids in viewsWithIds, and the private constructor casts each slot into its field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.item_filmographie}: a title of a cast member's filmography.
 */
public class ItemFilmographieBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is left for the root; poster and title take 1 and 2, the indices the private
    // constructor reads.
    viewsWithIds.put(R.id.poster_image, 1);
    viewsWithIds.put(R.id.title_text, 2);
  }

  public final LinearLayout itemContainer;
  public final ImageView posterImage;
  public final TextView titleText;

  public ItemFilmographieBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ItemFilmographieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Unlike the stream detail binding, this one keeps the root itself as itemContainer, so the
    // layout root must be a LinearLayout.
    this.itemContainer = (LinearLayout) bindings[0];
    this.posterImage = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
