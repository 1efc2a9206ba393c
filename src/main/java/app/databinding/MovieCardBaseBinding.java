/*
 * Base binding for the movie card layout, holding seven views as public final fields, among them
 * two GridItemImageViews, a rating bar and the root ConstraintLayout. A concrete subclass finds
 * the views and passes them in, and the constructor stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsavex.util.GridItemImageView;

/**
 * Holds the views of a movie card: poster, serie badge, title and rating. A subclass maps the views
 * and passes them in.
 */
public abstract class MovieCardBaseBinding extends ViewDataBinding {
  public final FrameLayout cardView;

  public final GridItemImageView infoSerie;

  public final GridItemImageView itemMovieImage;

  public final TextView movietitle;

  public final RatingBar ratingBar;

  public final ConstraintLayout rootLayout;

  public final TextView viewMovieRating;

  /**
   * infoSerie and itemMovieImage share the GridItemImageView type, and movietitle and
   * viewMovieRating are both TextViews. Swapping either pair compiles but binds the wrong view.
   */
  public MovieCardBaseBinding(final Object bindingComponent, final View view,
      final FrameLayout cardView,
      final GridItemImageView infoSerie,
      final GridItemImageView itemMovieImage,
      final TextView movietitle,
      final RatingBar ratingBar,
      final ConstraintLayout rootLayout,
      final TextView viewMovieRating) {
    super(bindingComponent, view, 0);
    this.cardView = cardView;
    this.infoSerie = infoSerie;
    this.itemMovieImage = itemMovieImage;
    this.movietitle = movietitle;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.viewMovieRating = viewMovieRating;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
