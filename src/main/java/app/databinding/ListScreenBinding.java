/*
 * Abstract binding that receives 44 views from a concrete subclass and exposes each one as a
 * public final field, without looking up or changing any view itself. Because the constructor is
 * positional, a subclass must pass views in exactly the declared order. Neighbouring parameters of
 * the same type can be swapped without a compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.util.GridItemImageView;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * The ten TextView parameters go, in order, to text_view_header, genreText, premiumBadge,
     * total_episodes, releaseDateText, titleText, overviewText, info_text3, ratingText and
     * viewsText. If a caller swapped textView5 and textView6, the code would still compile but
     * would store the title view in releaseDateText.
     */
    public ListScreenBinding(Object object, View view, Button button, ImageView imageView, FrameLayout frameLayout, FrameLayout frameLayout2, AppBarLayout appBarLayout, BannerView bannerView, ImageView imageView2, com.appnext.banners.BannerView bannerView2, LinearLayout linearLayout, FrameLayout frameLayout3, FrameLayout frameLayout4, ConstraintLayout constraintLayout, ImageView imageView3, TextView textView, ImageView imageView4, FrameLayout frameLayout5, LinearLayout linearLayout2, GridItemImageView gridItemImageView, NestedScrollView nestedScrollView, FrameLayout frameLayout6, FrameLayout frameLayout7, TextView textView2, TextView textView3, ProgressBar progressBar, AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, LinearLayout linearLayout3, ImageView imageView5, LinearLayout linearLayout4, Button button2, ProgressBar progressBar2, ProgressBar progressBar3, RecyclerView recyclerView2, TextView textView4, ImageView imageView6, Banner banner, TextView textView5, TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar, RelativeLayout relativeLayout, TextView textView9, TextView textView10) {
        // The 0 means this base registers no observable fields, so no observable change reaches it
        // through onFieldChange.
        super(object, view, 0);
        this.trailerButton = button;
        // playButton receives the first ImageView. backButton receives the
        // second.
        this.playButton = imageView;
        this.vungleBannerContainer = frameLayout;
        this.facebookBannerContainer = frameLayout2;
        this.appBar = appBarLayout;
        this.appodeal_banner = bannerView;
        // imageView3 to imageView6 go, in order, to downloadButton, favoriteButton, reportButton
        // and shareButton.
        this.backButton = imageView2;
        this.appnextBanner = bannerView2;
        // linearLayout to linearLayout4 go, in order, to bannerContainer, commentsButton,
        // relatedNotFound and ll_more_episodes.
        this.bannerContainer = linearLayout;
        this.ironSourceBannerContainer = frameLayout3;
        this.container_recycler_chrome_cast = frameLayout4;
        // rootLayout is the ConstraintLayout parameter. The root View passed as view is kept by
        // ViewDataBinding and returned by getRoot().
        this.rootLayout = constraintLayout;
        this.downloadButton = imageView3;
        this.text_view_header = textView;
        this.favoriteButton = imageView4;
        this.adContainer = frameLayout5;
        this.commentsButton = linearLayout2;
        this.coverImage = gridItemImageView;
        // Here scrollView is a NestedScrollView, while DetailScreenBinding's field of the same
        // name is a plain ScrollView.
        this.scrollView = nestedScrollView;
        this.maxBannerContainer = frameLayout6;
        this.adsLayout = frameLayout7;
        this.genreText = textView2;
        this.premiumBadge = textView3;
        this.progressBar = progressBar;
        this.ratingBar = appCompatRatingBar;
        // recyclerView goes to castRecyclerView and recyclerView2 goes to relatedRecyclerView.
        this.castRecyclerView = recyclerView;
        this.relatedNotFound = linearLayout3;
        this.reportButton = imageView5;
        this.ll_more_episodes = linearLayout4;
        // Second Button in parameter order. The first goes to trailerButton.
        this.resumeButton = button2;
        // progressBar2 goes to resumeProgressBar and progressBar3 goes to progress_bar_finish.
        // progressBar, the first, goes to progressBar (progress_bar).
        this.resumeProgressBar = progressBar2;
        this.progress_bar_finish = progressBar3;
        this.relatedRecyclerView = recyclerView2;
        this.total_episodes = textView4;
        this.shareButton = imageView6;
        this.startAppBanner = banner;
        this.releaseDateText = textView5;
        this.titleText = textView6;
        this.overviewText = textView7;
        this.info_text3 = textView8;
        this.toolbar = toolbar;
        this.unityBannerContainer = relativeLayout;
        this.ratingText = textView9;
        this.viewsText = textView10;
    }

    /**
     * Every field is final and set once in the constructor, so a binding keeps the same view
     * references for its whole life.
     */
    public final Button trailerButton;
    public final ImageView playButton;
    public final FrameLayout vungleBannerContainer;
    public final FrameLayout facebookBannerContainer;
    public final AppBarLayout appBar;
    public final BannerView appodeal_banner;
    public final ImageView backButton;
    public final com.appnext.banners.BannerView appnextBanner;
    public final LinearLayout bannerContainer;
    public final FrameLayout ironSourceBannerContainer;
    public final FrameLayout container_recycler_chrome_cast;
    public final ConstraintLayout rootLayout;
    public final ImageView downloadButton;
    public final TextView text_view_header;
    public final ImageView favoriteButton;
    public final FrameLayout adContainer;
    public final LinearLayout commentsButton;
    public final GridItemImageView coverImage;
    public final NestedScrollView scrollView;
    public final FrameLayout maxBannerContainer;
    public final FrameLayout adsLayout;
    public final TextView genreText;
    public final TextView premiumBadge;
    public final ProgressBar progressBar;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView castRecyclerView;
    public final LinearLayout relatedNotFound;
    public final ImageView reportButton;
    public final LinearLayout ll_more_episodes;
    public final Button resumeButton;
    public final ProgressBar resumeProgressBar;
    public final ProgressBar progress_bar_finish;
    public final RecyclerView relatedRecyclerView;
    public final TextView total_episodes;
    public final ImageView shareButton;
    public final Banner startAppBanner;
    public final TextView releaseDateText;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView info_text3;
    public final Toolbar toolbar;
    public final RelativeLayout unityBannerContainer;
    public final TextView ratingText;
    public final TextView viewsText;
}
