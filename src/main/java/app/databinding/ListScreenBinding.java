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

/**
 * Abstract holder for every view of the list layout. No observable fields are tracked.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * Views are matched to fields by position only. There are seven FrameLayouts, ten TextViews,
     * three ProgressBars and two Buttons. Swapping same-typed arguments still compiles but binds
     * the wrong views.
     */
    public ListScreenBinding(Object object, View view, Button button, ImageView imageView, FrameLayout frameLayout, FrameLayout frameLayout2, AppBarLayout appBarLayout, BannerView bannerView, ImageView imageView2, com.appnext.banners.BannerView bannerView2, LinearLayout linearLayout, FrameLayout frameLayout3, FrameLayout frameLayout4, ConstraintLayout constraintLayout, ImageView imageView3, TextView textView, ImageView imageView4, FrameLayout frameLayout5, LinearLayout linearLayout2, GridItemImageView gridItemImageView, NestedScrollView nestedScrollView, FrameLayout frameLayout6, FrameLayout frameLayout7, TextView textView2, TextView textView3, ProgressBar progressBar, AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, LinearLayout linearLayout3, ImageView imageView5, LinearLayout linearLayout4, Button button2, ProgressBar progressBar2, ProgressBar progressBar3, RecyclerView recyclerView2, TextView textView4, ImageView imageView6, Banner banner, TextView textView5, TextView textView6, TextView textView7, TextView textView8, Toolbar toolbar, RelativeLayout relativeLayout, TextView textView9, TextView textView10) {
        super(object, view, 0);
        this.appodeal_banner_button = button;
        // back_button receives the first ImageView. chrome_cast_background_button receives the
        // second.
        this.back_button = imageView;
        this.ad_placeholder_frame = frameLayout;
        this.chrome_cast_button = frameLayout2;
        this.appBar = appBarLayout;
        this.appodeal_banner = bannerView;
        this.chrome_cast_background_button = imageView2;
        // Fully qualified to keep it apart from the imported com.appodeal BannerView.
        this.appnext_banner = bannerView2;
        this.search_container = linearLayout;
        this.container_relative_buttons = frameLayout3;
        this.container_recycler_chrome_cast = frameLayout4;
        this.constraint_layout_image_veiw = constraintLayout;
        this.grid_movie_image = imageView3;
        this.text_view_header = textView;
        this.image_view_episode_thumb = imageView4;
        this.group_frame_layout = frameLayout5;
        this.header_layout = linearLayout2;
        this.grid_image = gridItemImageView;
        this.nested_scroll_view_container = nestedScrollView;
        this.relative_ratings_progress = frameLayout6;
        this.relative_layout_fanart = frameLayout7;
        this.summary_title = textView2;
        this.text_view_group_time = textView3;
        this.today_progress_bar = progressBar;
        this.custom_rating_bar_steps = appCompatRatingBar;
        this.association_display = recyclerView;
        // image_view_ratings is a LinearLayout, despite its name.
        this.image_view_ratings = linearLayout3;
        this.image_view_about = imageView5;
        this.ll_more_episodes = linearLayout4;
        // Second Button in parameter order. The first goes to appodeal_banner_button.
        this.menu_back_button = button2;
        // progressBar2 goes to progress_bar_start and progressBar3 goes to progress_bar_finish.
        // progressBar, the first, goes to today_progress_bar.
        this.progress_bar_start = progressBar2;
        this.progress_bar_finish = progressBar3;
        this.rcv_series_list = recyclerView2;
        this.total_episodes = textView4;
        this.toolbar_back_button = imageView6;
        this.start_banner = banner;
        this.tv_description = textView5;
        // Three TextViews in a row. Their order decides which field each one fills.
        this.info_text1 = textView6;
        this.info_text2 = textView7;
        this.info_text3 = textView8;
        this.toolbar = toolbar;
        this.rl_error_progress = relativeLayout;
        this.my_error_text = textView9;
        this.my_retry_text = textView10;
    }

    public final Button appodeal_banner_button;
    public final ImageView back_button;
    public final FrameLayout ad_placeholder_frame;
    public final FrameLayout chrome_cast_button;
    public final AppBarLayout appBar;
    public final BannerView appodeal_banner;
    public final ImageView chrome_cast_background_button;
    public final com.appnext.banners.BannerView appnext_banner;
    public final LinearLayout search_container;
    public final FrameLayout container_relative_buttons;
    public final FrameLayout container_recycler_chrome_cast;
    /**
     * The name is kept as spelled so existing references still resolve.
     */
    public final ConstraintLayout constraint_layout_image_veiw;
    public final ImageView grid_movie_image;
    public final TextView text_view_header;
    public final ImageView image_view_episode_thumb;
    public final FrameLayout group_frame_layout;
    public final LinearLayout header_layout;
    public final GridItemImageView grid_image;
    public final NestedScrollView nested_scroll_view_container;
    public final FrameLayout relative_ratings_progress;
    public final FrameLayout relative_layout_fanart;
    public final TextView summary_title;
    public final TextView text_view_group_time;
    public final ProgressBar today_progress_bar;
    public final AppCompatRatingBar custom_rating_bar_steps;
    public final RecyclerView association_display;
    public final LinearLayout image_view_ratings;
    public final ImageView image_view_about;
    public final LinearLayout ll_more_episodes;
    public final Button menu_back_button;
    public final ProgressBar progress_bar_start;
    public final ProgressBar progress_bar_finish;
    public final RecyclerView rcv_series_list;
    public final TextView total_episodes;
    public final ImageView toolbar_back_button;
    public final Banner start_banner;
    public final TextView tv_description;
    public final TextView info_text1;
    public final TextView info_text2;
    public final TextView info_text3;
    public final Toolbar toolbar;
    public final RelativeLayout rl_error_progress;
    public final TextView my_error_text;
    public final TextView my_retry_text;
}
