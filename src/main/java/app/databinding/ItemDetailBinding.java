/*
 * Holds fixed references to an ImageView, three TextViews and a LinearLayout for a subclass to
 * fill from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final LinearLayout container;

  public ItemDetailBinding(final Object bindingComponent, final View view,
      final ImageView iconImage, final TextView titleText, final TextView subtitleText,
      final TextView dateText, final LinearLayout container) {
    // The 0 means no observable fields are tracked; each view field is set once here and never
    // reassigned.
    super(bindingComponent, view, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.container = container;
  }
}
