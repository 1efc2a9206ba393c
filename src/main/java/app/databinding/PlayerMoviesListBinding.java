/*
 * Holds fixed references to an ImageView, a TextView and a FrameLayout of the
 * row_player_movies_list layout, and inflates that layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

/** Binding for {@code R.layout.row_player_movies_list}. */
public abstract class PlayerMoviesListBinding extends ViewDataBinding {
  public final ImageView itemImage;

  public final TextView premiumText;

  public final FrameLayout itemFrame;

  public PlayerMoviesListBinding(final Object bindingComponent, final View view,
      final ImageView itemImage, final TextView premiumText, final FrameLayout itemFrame) {
    // The 0 means this binding tracks no observable fields.
    super(bindingComponent, view, 0);
    this.itemImage = itemImage;
    this.premiumText = premiumText;
    this.itemFrame = itemFrame;
  }

  public static PlayerMoviesListBinding inflate(final LayoutInflater inflater,
      final ViewGroup root) {
    final DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // The view is built but not attached to root, which only supplies layout parameters; the
    // caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_player_movies_list, root, false, bindingComponent);
  }
}
