package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a movie row of the player: image and name. A subclass maps the views and
 * passes them in.
 */
public abstract class AbstractPlayerMovieBinding extends ViewDataBinding {
  public final ImageView imageMovie;

  public final TextView movieName;

  public final LinearLayout rootLayout;

  public AbstractPlayerMovieBinding(final Object bindingComponent, final View view,
      final ImageView imageMovie,
      final TextView movieName,
      final LinearLayout rootLayout) {
    super(bindingComponent, view, 0);
    this.imageMovie = imageMovie;
    this.movieName = movieName;
    this.rootLayout = rootLayout;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
