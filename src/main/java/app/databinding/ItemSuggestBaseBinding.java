/*
 * Base binding for the suggestion card layout, holding twelve views as public final fields: an
 * ImageButton, six TextViews, two ImageViews, a LinearLayout, an AppCompatRatingBar and the root
 * CardView. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the suggestion card: backdrop, poster, titles, rating and download button. A
 * subclass maps the views and passes them in.
 */
public abstract class ItemSuggestBaseBinding extends ViewDataBinding {
  public final ImageButton downloadEpisode;

  public final TextView epoverview;

  public final TextView eptitle;

  public final ImageView imageBackground;

  public final ImageView itemMovieImage;

  public final LinearLayout linearrating;

  public final TextView mgenres;

  public final AppCompatRatingBar ratingBar;

  public final CardView rootLayout;

  public final TextView substitle;

  public final TextView viewMovieRating;

  public final TextView viewMovieViews;

  /**
   * Does no checks: each argument, including a null one, is stored in the field of the same name.
   */
  public ItemSuggestBaseBinding(final Object bindingComponent, final View view,
      final ImageButton downloadEpisode,
      final TextView epoverview,
      final TextView eptitle,
      final ImageView imageBackground,
      final ImageView itemMovieImage,
      final LinearLayout linearrating,
      final TextView mgenres,
      final AppCompatRatingBar ratingBar,
      final CardView rootLayout,
      final TextView substitle,
      final TextView viewMovieRating,
      final TextView viewMovieViews) {
    // The 0 is the number of local observable fields ViewDataBinding tracks for this binding, and
    // none are used.
    super(bindingComponent, view, 0);
    this.downloadEpisode = downloadEpisode;
    this.epoverview = epoverview;
    this.eptitle = eptitle;
    this.imageBackground = imageBackground;
    this.itemMovieImage = itemMovieImage;
    this.linearrating = linearrating;
    this.mgenres = mgenres;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.substitle = substitle;
    this.viewMovieRating = viewMovieRating;
    this.viewMovieViews = viewMovieViews;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
