/*
 * Abstract binding base for a list item made of a poster, text views, icons, a rating bar, a
 * progress bar, a resume layout and containers. The constructor stores each view once in a public
 * final field and gives the base 0 observed fields. Nothing here reads or changes the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBinding2 extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout adContainer;
    public final android.widget.FrameLayout container;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.TextView genresText;
    public final android.widget.ImageView playIcon;
    public final android.widget.FrameLayout overlayContainer;
    public final android.widget.TextView overviewText;
    public final android.widget.ImageView poster;
    public final android.widget.TextView ratingText;
    public final android.widget.RatingBar ratingBar;
    public final android.widget.TextView releaseText;
    public final android.widget.LinearLayout resumeLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView shareIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView viewsText;

    /**
     * Six TextView, four ImageView and three FrameLayout parameters come in a different order from
     * the fields. A subclass that swaps two of the same type still compiles but shows data in the
     * wrong view.
     */
    public MovieItemBinding2(Object bindingComponent, View root, android.widget.FrameLayout container, android.widget.ImageView poster, android.widget.FrameLayout adContainer, android.widget.ImageView favoriteIcon, android.widget.LinearLayout resumeLayout, android.widget.ImageView shareIcon, android.widget.ImageView playIcon, android.widget.FrameLayout overlayContainer, android.widget.ProgressBar progressBar, android.widget.RatingBar ratingBar, android.widget.TextView titleText, android.widget.TextView releaseText, android.widget.TextView genresText, android.widget.TextView viewsText, android.widget.TextView ratingText, android.widget.TextView overviewText) {
        // 0 observed fields, so the base sets aside no listener slots for this binding.
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.container = container;
        this.favoriteIcon = favoriteIcon;
        this.genresText = genresText;
        this.playIcon = playIcon;
        this.overlayContainer = overlayContainer;
        this.overviewText = overviewText;
        this.poster = poster;
        this.ratingText = ratingText;
        this.ratingBar = ratingBar;
        this.releaseText = releaseText;
        this.resumeLayout = resumeLayout;
        this.progressBar = progressBar;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.viewsText = viewsText;
    }
}
