/*
 * Holds final public references to the views of one movie grid item: a frame container, an
 * overlay, a GridItemImageView poster, title, subtitle, year and runtime text views, a RatingBar
 * and a root ConstraintLayout. A subclass finds each view and passes them in this constructor's
 * order, and each is stored unchanged in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsavex.util.GridItemImageView;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block rather than inline, so Java does not inline it into callers as a
   * compile-time constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FrameLayout containerItemCategory;

  @NonNull
  public final LinearLayout containerOverlay;

  @NonNull
  public final GridItemImageView itemCategoryImage;

  @NonNull
  public final TextView itemCategoryTitle;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewYear;

  @NonNull
  public final TextView tvRuntime;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Six of the parameters are TextViews, three of them in a row, so a subclass that swaps
   * arguments still compiles but binds the wrong views.
   */
  public MovieItemBaseBinding(Object _bindingComponent, View _root,
      FrameLayout containerItemCategory, LinearLayout containerOverlay,
      GridItemImageView itemCategoryImage, TextView itemCategoryTitle, TextView itemSubtitle,
      RatingBar ratingBar, ConstraintLayout rootView, TextView textViewYear, TextView tvRuntime) {
    // Zero observed local fields, so the base class registers no listeners for observable data.
    super(_bindingComponent, _root, 0);
    this.containerItemCategory = containerItemCategory;
    this.containerOverlay = containerOverlay;
    this.itemCategoryImage = itemCategoryImage;
    this.itemCategoryTitle = itemCategoryTitle;
    this.itemSubtitle = itemSubtitle;
    this.ratingBar = ratingBar;
    this.rootView = rootView;
    this.textViewYear = textViewYear;
    this.tvRuntime = tvRuntime;
  }
}
