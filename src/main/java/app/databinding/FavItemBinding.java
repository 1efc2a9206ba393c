/*
 * Holds fixed references to the two GridItemImageView views and the FrameLayout of the item_fav
 * layout, and inflates that layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

/** Binding for {@code R.layout.item_fav}. */
public abstract class FavItemBinding extends ViewDataBinding {
  public final GridItemImageView thumbnailImage;

  public final GridItemImageView previewImage;

  public final FrameLayout itemFrame;

  public FavItemBinding(final Object bindingComponent, final View view,
      final GridItemImageView thumbnailImage, final GridItemImageView previewImage,
      final FrameLayout itemFrame) {
    // The 0 is the number of observable fields this binding tracks.
    super(bindingComponent, view, 0);
    this.thumbnailImage = thumbnailImage;
    this.previewImage = previewImage;
    this.itemFrame = itemFrame;
  }

  public static FavItemBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
    final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Passing false inflates without attaching to root, which only supplies layout parameters; the
    // caller must add the returned binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, root, false,
        bindingComponent);
  }
}
