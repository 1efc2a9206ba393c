/*
 * Holds final public references to the views of a detail screen: text views, three image icons, a
 * poster image, a nested scroll container, a cast RecyclerView, a progress bar and several frame
 * containers. A concrete subclass finds each view, casts it and passes the whole set in this
 * constructor's parameter order, and each one is stored unchanged in the field of the same name.
 * Since the fields are final and assigned only here, every later reader sees the same view objects
 * for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MovieDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actorType;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Typed as ConstraintLayout. MovieDetailBinding2 fills this field from slot 0, which is the
   * layout root.
   */
  @NonNull
  public final ConstraintLayout contentMovieDetail;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView filmographieTotal;

  @NonNull
  public final ImageView imageMoviePoster;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCastMovieDetail;

  @NonNull
  public final TextView textMovieTitle;

  @NonNull
  public final TextView textOverviewLabel;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView viewMovieViews;

  /**
   * Parameters of one type sit next to each other, such as the three FrameLayouts and the three
   * ImageView icons. A subclass that swaps two of them still compiles but binds the wrong views.
   */
  public MovieDetailBaseBinding(Object _bindingComponent, View _root,
      TextView actorType, FrameLayout adViewContainer, FrameLayout bannerContainer,
      TextView birthday, FrameLayout bottomSheet, ConstraintLayout contentMovieDetail,
      ImageView facebook, TextView filmographieTotal, ImageView imageMoviePoster,
      ImageView instagram, NestedScrollView itemDetailContainer,
      ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView textMovieTitle,
      TextView textOverviewLabel, ImageView twitter, TextView viewMovieViews) {
    // Zero observed local fields, so the base class sets up no listeners for observable data in
    // this layout.
    super(_bindingComponent, _root, 0);
    this.actorType = actorType;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.birthday = birthday;
    this.bottomSheet = bottomSheet;
    this.contentMovieDetail = contentMovieDetail;
    this.facebook = facebook;
    this.filmographieTotal = filmographieTotal;
    this.imageMoviePoster = imageMoviePoster;
    this.instagram = instagram;
    this.itemDetailContainer = itemDetailContainer;
    this.progressBar = progressBar;
    this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
    this.textMovieTitle = textMovieTitle;
    this.textOverviewLabel = textOverviewLabel;
    this.twitter = twitter;
    this.viewMovieViews = viewMovieViews;
  }
}
