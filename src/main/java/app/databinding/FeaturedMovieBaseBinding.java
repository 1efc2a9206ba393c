/*
 * Holds final public references to the views of a featured-movie layout, so callers reach them
 * directly instead of looking them up by id. The class is abstract: a concrete subclass finds each
 * view in the inflated hierarchy and passes the whole set up in this constructor's fixed parameter
 * order. Each view is then stored unchanged in the field of the same name. Because the fields are
 * final and assigned only here, they are set before any subclass code after super runs, and they
 * point at the same views for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valsavex.util.GridItemImageView;

public abstract class FeaturedMovieBaseBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below rather than inline, so Java does not treat it as a
   * compile-time constant and does not copy the value into callers.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button PlayButtonIcon;

  @NonNull
  public final ImageView addToFavorite;

  @NonNull
  public final Button btnPremuim;

  @NonNull
  public final RelativeLayout customAdFeatured;

  @NonNull
  public final LinearLayout featutedMainInfo;

  @NonNull
  public final ImageView infoTrailer;

  @NonNull
  public final GridItemImageView itemMovieImage;

  @NonNull
  public final LinearLayout linearAddFavorite;

  @NonNull
  public final LinearLayout linearInfoTrailer;

  @NonNull
  public final TextView mgenres;

  @NonNull
  public final GridItemImageView miniPoster;

  @NonNull
  public final ImageView minipostercover;

  @NonNull
  public final TextView moviePremuim;

  @NonNull
  public final TextView movietitle;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textMovieRelease;

  @NonNull
  public final TextView viewIslive;

  @NonNull
  public final TextView viewMovieRating;

  static {
    DEFAULT_VALUE = 0;
  }

  public FeaturedMovieBaseBinding(Object _bindingComponent, View _root,
      Button PlayButtonIcon, ImageView addToFavorite, Button btnPremuim,
      RelativeLayout customAdFeatured, LinearLayout featutedMainInfo, ImageView infoTrailer,
      GridItemImageView itemMovieImage, LinearLayout linearAddFavorite,
      LinearLayout linearInfoTrailer, TextView mgenres, GridItemImageView miniPoster,
      ImageView minipostercover, TextView moviePremuim, TextView movietitle, FrameLayout rootView,
      TextView textMovieRelease, TextView viewIslive, TextView viewMovieRating) {
    // Passes zero as the count of observed local fields, so the base class watches no observable
    // objects for this layout.
    super(_bindingComponent, _root, 0);
    this.PlayButtonIcon = PlayButtonIcon;
    this.addToFavorite = addToFavorite;
    this.btnPremuim = btnPremuim;
    this.customAdFeatured = customAdFeatured;
    this.featutedMainInfo = featutedMainInfo;
    this.infoTrailer = infoTrailer;
    this.itemMovieImage = itemMovieImage;
    this.linearAddFavorite = linearAddFavorite;
    this.linearInfoTrailer = linearInfoTrailer;
    this.mgenres = mgenres;
    this.miniPoster = miniPoster;
    this.minipostercover = minipostercover;
    this.moviePremuim = moviePremuim;
    this.movietitle = movietitle;
    this.rootView = rootView;
    this.textMovieRelease = textMovieRelease;
    this.viewIslive = viewIslive;
    this.viewMovieRating = viewMovieRating;
  }
}
