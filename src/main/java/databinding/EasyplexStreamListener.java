/*
 * Data-binding class that maps the views of the stream detail layout into typed final fields once,
 * when it is built. The public constructor has mapBindings walk the root view and fill a 31-slot
 * array, using viewsWithIds to place each view that has an id at its slot. The private constructor
 * then casts each slot into its field, clears the root's tag, registers itself on the root and
 * requests a first binding pass. It binds no variables, so after that it only holds view
 * references.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import app.databinding.PlainBinding;

import com.appnext.banners.BannerView;
import com.valsavex.R;

/**
 * Binding for {@code R.layout.item_stream_detail}: the details of a live stream, its play and
 * list buttons and its ad containers.
 */
public class EasyplexStreamListener extends PlainBinding {

  /**
   * Slot index for each view id; the numbers must match the indices the private constructor reads,
   * and slot 0 is kept for the root, which has no entry here.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.back_button, 1);
    viewsWithIds.put(R.id.item_detail_container, 2);
    viewsWithIds.put(R.id.content_layout, 3);
    viewsWithIds.put(R.id.poster_image, 4);
    viewsWithIds.put(R.id.title_label, 5);
    viewsWithIds.put(R.id.title_text, 6);
    viewsWithIds.put(R.id.premium_badge, 7);
    viewsWithIds.put(R.id.date_text, 8);
    viewsWithIds.put(R.id.genre_text, 9);
    viewsWithIds.put(R.id.views_text, 10);
    viewsWithIds.put(R.id.overview_text, 11);
    viewsWithIds.put(R.id.description_text, 12);
    viewsWithIds.put(R.id.play_button, 13);
    viewsWithIds.put(R.id.stream_button, 14);
    viewsWithIds.put(R.id.list_button, 15);
    viewsWithIds.put(R.id.favorite_button, 16);
    viewsWithIds.put(R.id.share_button, 17);
    viewsWithIds.put(R.id.cast_bar, 18);
    viewsWithIds.put(R.id.info_bar, 19);
    viewsWithIds.put(R.id.ad_layout, 20);
    viewsWithIds.put(R.id.ad_container, 21);
    viewsWithIds.put(R.id.banner_container, 22);
    viewsWithIds.put(R.id.ad_view_container, 23);
    viewsWithIds.put(R.id.max_container, 24);
    viewsWithIds.put(R.id.iron_source_container, 25);
    viewsWithIds.put(R.id.unity_container, 26);
    viewsWithIds.put(R.id.vungle_container, 27);
    viewsWithIds.put(R.id.appnext_banner, 28);
    viewsWithIds.put(R.id.progress_bar, 29);
    viewsWithIds.put(R.id.rv_mylike, 30);
  }

  public final ImageView backButton;
  public final NestedScrollView itemDetailContainer;
  public final LinearLayout contentLayout;
  public final ImageView posterImage;
  public final TextView titleLabel;
  public final TextView titleText;
  public final TextView premiumBadge;
  public final TextView dateText;
  public final TextView genreText;
  public final TextView viewsText;
  public final TextView overviewText;
  public final TextView descriptionText;
  public final ImageView playButton;
  public final ImageView streamButton;
  public final ImageView listButton;
  public final ImageView favoriteButton;
  public final ImageView shareButton;
  public final LinearLayout castBar;
  public final FrameLayout infoBar;
  public final LinearLayout adLayout;
  public final FrameLayout adContainer;
  public final FrameLayout bannerContainer;
  public final FrameLayout adViewContainer;
  public final FrameLayout maxContainer;
  public final FrameLayout ironSourceContainer;
  public final FrameLayout unityContainer;
  public final FrameLayout vungleContainer;
  public final BannerView appnextBanner;
  public final ProgressBar progressBar;
  public final RecyclerView rvMylike;

  public EasyplexStreamListener(DataBindingComponent bindingComponent, View root) {
    // 31 is the array length, the root at 0 plus the 30 mapped views; null means the layout has no
    // included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewsWithIds));
  }

  private EasyplexStreamListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast assumes the view with that id in the layout has this type; if the layout uses
    // another widget type there, a ClassCastException is thrown when the binding is built.
    this.backButton = (ImageView) bindings[1];
    this.itemDetailContainer = (NestedScrollView) bindings[2];
    this.contentLayout = (LinearLayout) bindings[3];
    this.posterImage = (ImageView) bindings[4];
    this.titleLabel = (TextView) bindings[5];
    this.titleText = (TextView) bindings[6];
    this.premiumBadge = (TextView) bindings[7];
    this.dateText = (TextView) bindings[8];
    this.genreText = (TextView) bindings[9];
    this.viewsText = (TextView) bindings[10];
    this.overviewText = (TextView) bindings[11];
    this.descriptionText = (TextView) bindings[12];
    this.playButton = (ImageView) bindings[13];
    this.streamButton = (ImageView) bindings[14];
    this.listButton = (ImageView) bindings[15];
    this.favoriteButton = (ImageView) bindings[16];
    this.shareButton = (ImageView) bindings[17];
    this.castBar = (LinearLayout) bindings[18];
    this.infoBar = (FrameLayout) bindings[19];
    this.adLayout = (LinearLayout) bindings[20];
    this.adContainer = (FrameLayout) bindings[21];
    this.bannerContainer = (FrameLayout) bindings[22];
    this.adViewContainer = (FrameLayout) bindings[23];
    this.maxContainer = (FrameLayout) bindings[24];
    this.ironSourceContainer = (FrameLayout) bindings[25];
    this.unityContainer = (FrameLayout) bindings[26];
    this.vungleContainer = (FrameLayout) bindings[27];
    this.appnextBanner = (BannerView) bindings[28];
    this.progressBar = (ProgressBar) bindings[29];
    this.rvMylike = (RecyclerView) bindings[30];
    ((FrameLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets a later lookup on the root view return this
    // instance instead of binding the view again.
    root.setTag(R.id.dataBinding, this);
    // Marks every binding dirty and schedules the first pass, after all fields are in place.
    invalidateAll();
  }
}
