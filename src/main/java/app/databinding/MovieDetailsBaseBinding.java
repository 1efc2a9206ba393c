package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the details placeholder shown while a title loads: toolbar, logo, image,
 * title, date, plot and type. A subclass maps the views and passes them in.
 */
public abstract class MovieDetailsBaseBinding extends ViewDataBinding {
  public final ImageView logoImageTop;

  public final TextView mReleaseDate;

  public final ImageView movieImage;

  public final TextView movietitle;

  public final TextView mplot;

  public final TextView mtv;

  public final Toolbar toolbar;

  public MovieDetailsBaseBinding(final Object bindingComponent, final View view,
      final ImageView logoImageTop,
      final TextView mReleaseDate,
      final ImageView movieImage,
      final TextView movietitle,
      final TextView mplot,
      final TextView mtv,
      final Toolbar toolbar) {
    super(bindingComponent, view, 0);
    this.logoImageTop = logoImageTop;
    this.mReleaseDate = mReleaseDate;
    this.movieImage = movieImage;
    this.movietitle = movietitle;
    this.mplot = mplot;
    this.mtv = mtv;
    this.toolbar = toolbar;
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }
}
