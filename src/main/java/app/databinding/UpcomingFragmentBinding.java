/*
 * Binds the upcoming screen's layout. mapBindings fills a seven-slot array from the root view,
 * then the private constructor casts each slot into a public field, registers the binding on the
 * root and invalidates it so that it binds again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for {@code R.layout.fragment_upcoming}: the upcoming titles with their page indicator.
 */
public class UpcomingFragmentBinding extends PlainBinding {

  /**
   * Slots 1 to 6 come from these ids, and slot 0 is the root frame. So adContainer is the root,
   * while bannerAdContainer is the view with id banner_ad_container, which lands in bindings[6].
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.recycler_view, 2);
    viewsWithIds.put(R.id.indicator, 3);
    viewsWithIds.put(R.id.no_results, 4);
    viewsWithIds.put(R.id.progress_bar, 5);
    viewsWithIds.put(R.id.banner_ad_container, 6);
  }

  public final FrameLayout adContainer;
  public final Toolbar toolbar;
  public final RecyclerView recyclerView;
  public final CircleIndicator2 indicator;
  public final LinearLayout noResults;
  public final ProgressBar progressBar;
  public final FrameLayout bannerAdContainer;

  public UpcomingFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private UpcomingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.adContainer = (FrameLayout) bindings[0];
    this.toolbar = (Toolbar) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.indicator = (CircleIndicator2) bindings[3];
    this.noResults = (LinearLayout) bindings[4];
    this.progressBar = (ProgressBar) bindings[5];
    this.bannerAdContainer = (FrameLayout) bindings[6];
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding under the data binding tag, so it can be looked up from the root view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
