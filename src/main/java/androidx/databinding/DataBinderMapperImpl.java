/*
 * Data binding asks this mapper two things. getLayoutId turns the tag on an inflated root view
 * into a layout id through LAYOUT_IDS, and getDataBinder turns that id into a new binding object
 * for the view. The map and the switch list the same layouts, and they must stay paired, since a
 * layout in one but not the other gives 0 or null at run time. convertBrIdToString names three BR
 * ids. The only state is the map, built once when the class loads.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;

import app.databinding.*;

import com.valsavex.BR;
import com.valsavex.R;

/**
 * Maps each of the app's data-binding layouts to the binding class that binds it, as Android's
 * data-binding build writes it into each app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are root-view tags, "layout/" plus the layout name plus "_0"; values are R.layout ids.
   * The map is filled only in the static block below and only read afterwards, and Java's
   * class-initialisation rules make the full map visible to every later reader.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  static {
    // Example: a root tagged "layout/activity_splash_0" maps to R.layout.activity_splash, which
    // getDataBinder turns into a SplashBinding. A new binding layout needs both an entry here and
    // a matching case below.
    LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS.put("layout/activity_notification_launch_0", R.layout.activity_notification_launch);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/layout_main_navigation_0", R.layout.layout_main_navigation);
    LAYOUT_IDS.put("layout/main_toolbar_0", R.layout.main_toolbar);
    // Layout names and binding class names do not always match: activity_cast_detail is bound by
    // MovieDetailBinding2 and activity_anime_detail by SerieDetailBinding2, so renaming either
    // side means editing both the key here and its case.
    LAYOUT_IDS.put("layout/activity_movie_detail_0", R.layout.activity_movie_detail);
    LAYOUT_IDS.put("layout/activity_cast_detail_0", R.layout.activity_cast_detail);
    LAYOUT_IDS.put("layout/activity_serie_detail_0", R.layout.activity_serie_detail);
    LAYOUT_IDS.put("layout/activity_anime_detail_0", R.layout.activity_anime_detail);
    LAYOUT_IDS.put("layout/activity_settings_0", R.layout.activity_settings);
    LAYOUT_IDS.put("layout/activity_browser_0", R.layout.activity_browser);
    LAYOUT_IDS.put("layout/browser_address_bar_0", R.layout.browser_address_bar);
    LAYOUT_IDS.put("layout/browser_progress_bar_0", R.layout.browser_progress_bar);
    LAYOUT_IDS.put("layout/activity_embed_0", R.layout.activity_embed);
    LAYOUT_IDS.put("layout/activity_easyplex_player_0", R.layout.activity_easyplex_player);
    LAYOUT_IDS.put("layout/layout_player_controls_0", R.layout.layout_player_controls);
    LAYOUT_IDS.put("layout/activity_payment_form_0", R.layout.activity_payment_form);
    LAYOUT_IDS.put("layout/activity_payment_status_0", R.layout.activity_payment_status);
    // item_stream_detail is bound by a class from the databinding package, not app.databinding, as
    // are item_filmographie and row_player_episodes. The wildcard import does not cover them, so
    // their cases name the package in full.
    LAYOUT_IDS.put("layout/item_stream_detail_0", R.layout.item_stream_detail);
    LAYOUT_IDS.put("layout/browse_fragment_0", R.layout.browse_fragment);
    LAYOUT_IDS.put("layout/fragment_favourite_movies_0", R.layout.fragment_favourite_movies);
    LAYOUT_IDS.put("layout/fragment_search_0", R.layout.fragment_search);
    LAYOUT_IDS.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
    LAYOUT_IDS.put("layout/layout_upcoming_0", R.layout.layout_upcoming);
    LAYOUT_IDS.put("layout/layout_genres_0", R.layout.layout_genres);
    LAYOUT_IDS.put("layout/layout_networks_0", R.layout.layout_networks);
    LAYOUT_IDS.put("layout/layout_episodes_fragment_0", R.layout.layout_episodes_fragment);
    LAYOUT_IDS.put("layout/layout_episode_list_0", R.layout.layout_episode_list);
    LAYOUT_IDS.put("layout/layout_planets_spinner_0", R.layout.layout_planets_spinner);
    LAYOUT_IDS.put("layout/layout_frame_relative_0", R.layout.layout_frame_relative);
    LAYOUT_IDS.put("layout/layout_movie_details_loading_0", R.layout.layout_movie_details_loading);
    LAYOUT_IDS.put("layout/layout_profiles_0", R.layout.layout_profiles);
    LAYOUT_IDS.put("layout/layout_user_profile_0", R.layout.layout_user_profile);
    LAYOUT_IDS.put("layout/layout_comment_input_0", R.layout.layout_comment_input);
    LAYOUT_IDS.put("layout/dialog_comments_0", R.layout.dialog_comments);
    LAYOUT_IDS.put("layout/dialog_url_form_0", R.layout.dialog_url_form);
    LAYOUT_IDS.put("layout/dialog_add_download_0", R.layout.dialog_add_download);
    LAYOUT_IDS.put("layout/dialog_share_link_0", R.layout.dialog_share_link);
    LAYOUT_IDS.put("layout/item_comment_0", R.layout.item_comment);
    LAYOUT_IDS.put("layout/item_fav_0", R.layout.item_fav);
    LAYOUT_IDS.put("layout/item_featured_0", R.layout.item_featured);
    LAYOUT_IDS.put("layout/item_filmographie_0", R.layout.item_filmographie);
    LAYOUT_IDS.put("layout/item_movie_0", R.layout.item_movie);
    LAYOUT_IDS.put("layout/item_movie_card_0", R.layout.item_movie_card);
    LAYOUT_IDS.put("layout/item_movie_grid_0", R.layout.item_movie_grid);
    LAYOUT_IDS.put("layout/item_movie_position_0", R.layout.item_movie_position);
    LAYOUT_IDS.put("layout/item_movie_row_0", R.layout.item_movie_row);
    LAYOUT_IDS.put("layout/item_movie_small_0", R.layout.item_movie_small);
    // item_network is bound by PaymentCardBinding; only the switch below ties the two together.
    LAYOUT_IDS.put("layout/item_network_0", R.layout.item_network);
    LAYOUT_IDS.put("layout/item_plans_0", R.layout.item_plans);
    LAYOUT_IDS.put("layout/item_player_movie_0", R.layout.item_player_movie);
    LAYOUT_IDS.put("layout/item_stream_0", R.layout.item_stream);
    LAYOUT_IDS.put("layout/item_stream_fav_0", R.layout.item_stream_fav);
    LAYOUT_IDS.put("layout/item_stream_source_0", R.layout.item_stream_source);
    LAYOUT_IDS.put("layout/item_suggest2_0", R.layout.item_suggest2);
    LAYOUT_IDS.put("layout/item_upcoming_0", R.layout.item_upcoming);
    LAYOUT_IDS.put("layout/row_item_choosed_0", R.layout.row_item_choosed);
    LAYOUT_IDS.put("layout/row_player_episodes_0", R.layout.row_player_episodes);
    LAYOUT_IDS.put("layout/row_player_movies_list_0", R.layout.row_player_movies_list);
  }

  /**
   * Builds a fresh binding on every call by passing the component and root view to the class
   * chosen by layout id. Nothing is cached, so each inflation gets its own object. The case labels
   * rely on R.layout values being compile-time constants.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      // The cases are not in the map's order (notification launch comes before splash); this has
      // no effect, because a switch matches by value.
      case R.layout.activity_notification_launch:
        return new NotificationLaunchBinding(component, view);
      case R.layout.activity_splash:
        return new SplashBinding(component, view);
      case R.layout.activity_main:
        return new MainActivityBinding(component, view);
      case R.layout.layout_main_navigation:
        return new MainNavigationBinding(component, view);
      case R.layout.main_toolbar:
        return new LogoToolbarBinding(component, view);
      case R.layout.activity_movie_detail:
        return new MovieDetailBinding(component, view);
      case R.layout.activity_cast_detail:
        return new MovieDetailBinding2(component, view);
      case R.layout.activity_serie_detail:
        return new SerieDetailBinding(component, view);
      case R.layout.activity_anime_detail:
        return new SerieDetailBinding2(component, view);
      case R.layout.activity_settings:
        return new SettingsBinding2(component, view);
      case R.layout.activity_browser:
        return new BrowserBinding(component, view);
      case R.layout.browser_address_bar:
        return new BrowserAddressBarBinding(component, view);
      case R.layout.browser_progress_bar:
        return new BrowserProgressBarBinding(component, view);
      case R.layout.activity_embed:
        return new ActivityEmbedBinding(component, view);
      case R.layout.activity_easyplex_player:
        return new ActivityEasyplexPlayerBinding(component, view);
      case R.layout.layout_player_controls:
        return new PlayerControlsBindingImpl(component, view);
      case R.layout.activity_payment_form:
        return new PaymentFormBinding(component, view);
      case R.layout.activity_payment_status:
        return new PaymentStatusBinding(component, view);
      case R.layout.item_stream_detail:
        return new databinding.EasyplexStreamListener(component, view);
      case R.layout.browse_fragment:
        return new BrowseBinding(component, view);
      case R.layout.fragment_favourite_movies:
        return new FavouriteMoviesBinding(component, view);
      case R.layout.fragment_search:
        return new FragmentSearchBinding(component, view);
      case R.layout.fragment_upcoming:
        return new UpcomingFragmentBinding(component, view);
      case R.layout.layout_upcoming:
        return new UpcomingBinding(component, view);
      case R.layout.layout_genres:
        return new FilterBinding(component, view);
      case R.layout.layout_networks:
        return new NetworksLayoutBinding(component, view);
      case R.layout.layout_episodes_fragment:
        return new SpinnerListBinding(component, view);
      case R.layout.layout_episode_list:
        return new EpisodeListBinding(component, view);
      case R.layout.layout_planets_spinner:
        return new PlanetsSpinnerBinding(component, view);
      case R.layout.layout_frame_relative:
        return new FrameRelativeBinding(component, view);
      case R.layout.layout_movie_details_loading:
        return new MovieDetailsLoadingBinding(component, view);
      // layout_profiles is bound by TvControllerBinding; this case is what links them.
      case R.layout.layout_profiles:
        return new TvControllerBinding(component, view);
      case R.layout.layout_user_profile:
        return new UserProfileBinding(component, view);
      case R.layout.layout_comment_input:
        return new CommentInputBinding(component, view);
      case R.layout.dialog_comments:
        return new CommentsDialogBinding(component, view);
      case R.layout.dialog_url_form:
        return new UrlFormBinding(component, view);
      case R.layout.dialog_add_download:
        return new DownloadFormBindingImpl(component, view);
      case R.layout.dialog_share_link:
        return new ShareLinkDialogBinding(component, view);
      case R.layout.item_comment:
        return new CommentItemBinding(component, view);
      case R.layout.item_fav:
        return new MovieHistoryItemBinding(component, view);
      case R.layout.item_featured:
        return new FeaturedMovieBinding(component, view);
      case R.layout.item_filmographie:
        return new databinding.ItemFilmographieBinding(component, view);
      case R.layout.item_movie:
        return new ItemMovieBindingImpl(component, view);
      case R.layout.item_movie_card:
        return new MovieCardBinding(component, view);
      case R.layout.item_movie_grid:
        return new MovieGridItemBinding(component, view);
      case R.layout.item_movie_position:
        return new MoviePositionItemBinding(component, view);
      case R.layout.item_movie_row:
        return new MovieItemBinding(component, view);
      case R.layout.item_movie_small:
        return new MovieItemBinding3(component, view);
      case R.layout.item_network:
        return new PaymentCardBinding(component, view);
      case R.layout.item_plans:
        return new PlanCardBinding(component, view);
      case R.layout.item_player_movie:
        return new PlayerMovieBinding(component, view);
      case R.layout.item_stream:
        return new ItemStreamBinding(component, view);
      case R.layout.item_stream_fav:
        return new StreamItemBinding(component, view);
      case R.layout.item_stream_source:
        return new ItemStreamSourceBinding(component, view);
      case R.layout.item_suggest2:
        return new ItemSuggestBinding(component, view);
      case R.layout.item_upcoming:
        return new EpisodeItemBindingImpl(component, view);
      case R.layout.row_item_choosed:
        return new EpisodeItemBinding2Impl(component, view);
      case R.layout.row_player_episodes:
        return new databinding.RowPlayerEpisodesBinding(component, view);
      case R.layout.row_player_movies_list:
        return new PlayerMoviesListItemBinding(component, view);
      // A layout id with no case gives null, meaning this mapper has no binding for the view. This
      // includes 0, which getLayoutId returns for an unknown tag.
      default:
        return null;
    }
  }

  /**
   * This array form is for roots made of several views; because it returns null, any such request
   * gets no binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is caught before the map is touched. Example: "layout/item_movie_0" yields
    // R.layout.item_movie, while "layout/item_movie_1" misses and yields null.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    // The Integer is unboxed only on a hit, so a miss returns 0 instead of throwing
    // NullPointerException. No case in getDataBinder matches 0.
    return id == null ? 0 : id;
  }

  /**
   * Turns a BR id back into its property name for the three ids known here (_all, title and
   * listener); any other id gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Example: BR.title fails this test and returns "title" at the next one.
    if (id == BR._all) {
      return "_all";
    }
    if (id == BR.title) {
      return "title";
    }
    return id == BR.listener ? "listener" : null;
  }
}
