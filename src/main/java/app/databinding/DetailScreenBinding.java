/*
 * Abstract binding that receives 43 views from a concrete subclass and exposes each one as a
 * public final field. It looks up or changes no view itself. The 0 passed to super means it
 * registers no observable fields. The constructor is purely positional, so the subclass must pass
 * views in exactly the declared parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.startapp.sdk.ads.banner.Banner;
import com.valsavex.util.GridItemImageView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    /**
     * Parameters of the same type can be swapped at a call site without a compile error. For
     * example, passing textView3 in textView2's place compiles and stores that view in
     * primaryMediaYear. The ten TextView parameters go, in order, to primaryMediaTitle,
     * primaryMediaYear, primaryReleaseYear, my_loading_text, about_show, cast_content,
     * director_content, genere_show, my_error_text and my_retry_text.
     */
    public DetailScreenBinding(Object object, View view, Button button, FrameLayout frameLayout, FrameLayout frameLayout2, AppBarLayout appBarLayout, BannerView bannerView, ImageView imageView, com.appnext.banners.BannerView bannerView2, LinearLayout linearLayout, FrameLayout frameLayout3, ConstraintLayout constraintLayout, ImageView imageView2, FrameLayout frameLayout4, LinearLayout linearLayout2, GridItemImageView gridItemImageView, LinearLayout linearLayout3, FrameLayout frameLayout5, FrameLayout frameLayout6, TextView textView, TextView textView2, TextView textView3, SmartMaterialSpinner smartMaterialSpinner, ProgressBar progressBar, AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout4, ImageView imageView3, LinearLayout linearLayout5, TextView textView4, ProgressBar progressBar2, RecyclerView recyclerView3, ScrollView scrollView, TextView textView5, TextView textView6, TextView textView7, ImageView imageView4, Banner banner, TextView textView8, Toolbar toolbar, LinearLayout linearLayout6, RelativeLayout relativeLayout, TextView textView9, TextView textView10) {
        super(object, view, 0);
        this.appodeal_banner_button = button;
        // The six FrameLayout parameters go, in order, to chrome_cast_button,
        // ad_placeholder_frame, chrome_cast_frame, frame_layout_related_series, play_trailer_Frame
        // and playback.
        this.chrome_cast_button = frameLayout;
        this.ad_placeholder_frame = frameLayout2;
        this.appBar = appBarLayout;
        this.appodeal_banner = bannerView;
        // The four ImageView parameters go, in order, to back_button, download_button,
        // fav_money_button and primaryFavoriteButton.
        this.back_button = imageView;
        // bannerView2 uses the fully qualified BannerView, which is a different class from the
        // imported BannerView used for bannerView. Exchanging the two therefore fails to compile.
        this.appnext_banner = bannerView2;
        // The six LinearLayout parameters go, in order, to bottom_extra_info_layout,
        // genre_list_scrollable, linear_layout_ratings_genres, reviews_container, bottom_content
        // and ll_retry_progress_layout.
        this.bottom_extra_info_layout = linearLayout;
        this.chrome_cast_frame = frameLayout3;
        this.constraint_layout_cast_genre = constraintLayout;
        this.download_button = imageView2;
        this.frame_layout_related_series = frameLayout4;
        this.genre_list_scrollable = linearLayout2;
        this.grid_image_post = gridItemImageView;
        this.linear_layout_ratings_genres = linearLayout3;
        this.play_trailer_Frame = frameLayout5;
        this.playback = frameLayout6;
        this.primaryMediaTitle = textView;
        this.primaryMediaYear = textView2;
        this.primaryReleaseYear = textView3;
        this.season_spinner = smartMaterialSpinner;
        // progressBar goes to today_progress_bar and progressBar2 goes to my_progress_bar.
        this.today_progress_bar = progressBar;
        this.videoRating = appCompatRatingBar;
        // The three RecyclerView parameters go, in order, to videoType, rcv_custom_genres and
        // rcv_related_series.
        this.videoType = recyclerView;
        this.rcv_custom_genres = recyclerView2;
        this.reviews_container = linearLayout4;
        this.fav_money_button = imageView3;
        this.bottom_content = linearLayout5;
        this.my_loading_text = textView4;
        this.my_progress_bar = progressBar2;
        this.rcv_related_series = recyclerView3;
        // This scrollView is an android.widget.ScrollView, whereas the field of the same name in
        // ListScreenBinding is a NestedScrollView. Code that handles both screens cannot treat the
        // two fields as one type.
        this.scrollView = scrollView;
        this.about_show = textView5;
        this.cast_content = textView6;
        this.director_content = textView7;
        this.primaryFavoriteButton = imageView4;
        this.start_banner = banner;
        this.genere_show = textView8;
        this.toolbar = toolbar;
        this.ll_retry_progress_layout = linearLayout6;
        this.rl_error_progress = relativeLayout;
        this.my_error_text = textView9;
        this.my_retry_text = textView10;
    }

    /**
     * Every field is final and set only in the constructor, so a binding keeps the same view
     * references for its whole life.
     */
    public final Button appodeal_banner_button;
    public final FrameLayout chrome_cast_button;
    public final FrameLayout ad_placeholder_frame;
    public final AppBarLayout appBar;
    public final BannerView appodeal_banner;
    public final ImageView back_button;
    public final com.appnext.banners.BannerView appnext_banner;
    public final LinearLayout bottom_extra_info_layout;
    public final FrameLayout chrome_cast_frame;
    public final ConstraintLayout constraint_layout_cast_genre;
    public final ImageView download_button;
    public final FrameLayout frame_layout_related_series;
    public final LinearLayout genre_list_scrollable;
    public final GridItemImageView grid_image_post;
    public final LinearLayout linear_layout_ratings_genres;
    public final FrameLayout play_trailer_Frame;
    public final FrameLayout playback;
    public final TextView primaryMediaTitle;
    public final TextView primaryMediaYear;
    public final TextView primaryReleaseYear;
    public final SmartMaterialSpinner season_spinner;
    public final ProgressBar today_progress_bar;
    public final AppCompatRatingBar videoRating;
    public final RecyclerView videoType;
    public final RecyclerView rcv_custom_genres;
    public final LinearLayout reviews_container;
    public final ImageView fav_money_button;
    public final LinearLayout bottom_content;
    public final TextView my_loading_text;
    public final ProgressBar my_progress_bar;
    public final RecyclerView rcv_related_series;
    public final ScrollView scrollView;
    public final TextView about_show;
    public final TextView cast_content;
    public final TextView director_content;
    public final ImageView primaryFavoriteButton;
    public final Banner start_banner;
    public final TextView genere_show;
    public final Toolbar toolbar;
    public final LinearLayout ll_retry_progress_layout;
    public final RelativeLayout rl_error_progress;
    public final TextView my_error_text;
    public final TextView my_retry_text;
}
