package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.valsavex.ui.player.views.EasyPlexPlayerView;
import com.valsavex.util.GridItemImageView;

/**
 * Holds the 57 views of one screen. A concrete subclass maps them and passes them in, and each
 * field is assigned once.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final ImageView coverImage;

  public final ImageView posterImage;

  public final ImageView backImage;

  public final ImageView shareImage;

  public final ImageView closeImage;

  public final ImageView playImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView durationText;

  public final RelativeLayout headerLayout;

  /**
   * firstFrame through eighthFrame differ only by name, so their order must stay in step with the
   * mapping subclass.
   */
  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final FrameLayout thirdFrame;

  public final FrameLayout fourthFrame;

  public final FrameLayout fifthFrame;

  public final FrameLayout sixthFrame;

  public final FrameLayout seventhFrame;

  public final FrameLayout eighthFrame;

  public final RelativeLayout contentLayout;

  public final GridItemImageView gridImage;

  public final LinearLayout footerLayout;

  public final TextView labelText;

  public final LinearLayout optionsLayout;

  public final RelativeLayout bottomLayout;

  public final SmartMaterialSpinner sortSpinner;

  public final ImageView iconImage;

  public final FrameLayout adContainer;

  public final SmartMaterialSpinner filterSpinner;

  public final ProgressBar loadingBar;

  public final AppCompatRatingBar ratingBar;

  public final RecyclerView listView;

  public final RecyclerView gridList;

  public final RecyclerView castList;

  public final RecyclerView episodeList;

  public final RecyclerView relatedList;

  public final RelativeLayout emptyLayout;

  public final SmartMaterialSpinner qualitySpinner;

  public final SmartMaterialSpinner languageSpinner;

  public final TextView descriptionText;

  public final TextView genreText;

  public final TextView yearText;

  public final TextView ratingText;

  public final TextView runtimeText;

  public final EasyPlexPlayerView playerView;

  public final FrameLayout controlsFrame;

  public final FrameLayout overlayFrame;

  public final TextView errorText;

  public final TextView retryText;

  public final TextView messageText;

  public final FrameLayout trailerFrame;

  public final TextView sourceText;

  public final TextView serverText;

  /**
   * Both web views share a type, so position alone decides which is first and which is second.
   */
  public final WebView firstWebView;

  public final WebView secondWebView;

  public final GridItemImageView thumbImage;

  public final CardView infoCard;

  /**
   * Every argument is positional, and many share a type: 13 FrameLayouts, 14 TextViews, 7
   * ImageViews, 5 RecyclerViews, 4 spinners and 2 WebViews. Swapping two of one type still
   * compiles but wires the wrong view. Move parameters together with the subclass's casts.
   */
  public MainScreenBinding(final Object bindingComponent, final View view,
      final FrameLayout rootFrame, final ImageView coverImage, final ImageView posterImage,
      final ImageView backImage, final ImageView shareImage, final ImageView closeImage,
      final ImageView playImage, final TextView titleText, final TextView subtitleText,
      final TextView durationText, final RelativeLayout headerLayout,
      final FrameLayout firstFrame, final FrameLayout secondFrame, final FrameLayout thirdFrame,
      final FrameLayout fourthFrame, final FrameLayout fifthFrame, final FrameLayout sixthFrame,
      final FrameLayout seventhFrame, final FrameLayout eighthFrame,
      final RelativeLayout contentLayout, final GridItemImageView gridImage,
      final LinearLayout footerLayout, final TextView labelText,
      final LinearLayout optionsLayout, final RelativeLayout bottomLayout,
      final SmartMaterialSpinner sortSpinner, final ImageView iconImage,
      final FrameLayout adContainer, final SmartMaterialSpinner filterSpinner,
      final ProgressBar loadingBar, final AppCompatRatingBar ratingBar,
      final RecyclerView listView, final RecyclerView gridList, final RecyclerView castList,
      final RecyclerView episodeList, final RecyclerView relatedList,
      final RelativeLayout emptyLayout, final SmartMaterialSpinner qualitySpinner,
      final SmartMaterialSpinner languageSpinner, final TextView descriptionText,
      final TextView genreText, final TextView yearText, final TextView ratingText,
      final TextView runtimeText, final EasyPlexPlayerView playerView,
      final FrameLayout controlsFrame, final FrameLayout overlayFrame,
      final TextView errorText, final TextView retryText, final TextView messageText,
      final FrameLayout trailerFrame, final TextView sourceText, final TextView serverText,
      final WebView firstWebView, final WebView secondWebView, final GridItemImageView thumbImage,
      final CardView infoCard) {
    // Three local field slots, so the subclass may use local ids 0 to 2 only.
    super(bindingComponent, view, 3);
    // Plain assignment in parameter order. A null argument is stored as is.
    this.rootFrame = rootFrame;
    this.coverImage = coverImage;
    this.posterImage = posterImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.playImage = playImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.headerLayout = headerLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.seventhFrame = seventhFrame;
    this.eighthFrame = eighthFrame;
    this.contentLayout = contentLayout;
    this.gridImage = gridImage;
    this.footerLayout = footerLayout;
    this.labelText = labelText;
    this.optionsLayout = optionsLayout;
    this.bottomLayout = bottomLayout;
    this.sortSpinner = sortSpinner;
    this.iconImage = iconImage;
    this.adContainer = adContainer;
    this.filterSpinner = filterSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.listView = listView;
    this.gridList = gridList;
    this.castList = castList;
    this.episodeList = episodeList;
    this.relatedList = relatedList;
    this.emptyLayout = emptyLayout;
    this.qualitySpinner = qualitySpinner;
    this.languageSpinner = languageSpinner;
    this.descriptionText = descriptionText;
    this.genreText = genreText;
    this.yearText = yearText;
    this.ratingText = ratingText;
    this.runtimeText = runtimeText;
    this.playerView = playerView;
    this.controlsFrame = controlsFrame;
    this.overlayFrame = overlayFrame;
    this.errorText = errorText;
    this.retryText = retryText;
    this.messageText = messageText;
    this.trailerFrame = trailerFrame;
    this.sourceText = sourceText;
    this.serverText = serverText;
    this.firstWebView = firstWebView;
    this.secondWebView = secondWebView;
    this.thumbImage = thumbImage;
    this.infoCard = infoCard;
  }
}
