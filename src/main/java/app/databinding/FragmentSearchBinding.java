/*
 * Binds the search fragment layout: a toolbar with a text field and a clear button, two
 * RecyclerViews, two LinearLayouts, a touch FrameLayout and a progress bar, all under a root
 * FrameLayout kept as viewContainer. The views are only exposed as final fields. Rebinding comes
 * from PlainBinding and does nothing beyond clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.fragment_search}: the search field, the suggestions and the results.
 */
public class FragmentSearchBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.search_input, 2);
    viewsWithIds.put(R.id.clear_button, 3);
    viewsWithIds.put(R.id.touch_container, 4);
    viewsWithIds.put(R.id.empty_layout, 5);
    viewsWithIds.put(R.id.suggestions_recycler, 6);
    viewsWithIds.put(R.id.search_results_recycler, 7);
    viewsWithIds.put(R.id.not_found_layout, 8);
    viewsWithIds.put(R.id.progress_bar, 9);
  }

  public final FrameLayout viewContainer;
  public final Toolbar toolbar;
  public final EditText searchInput;
  public final ImageView clearButton;
  public final FrameLayout touchContainer;
  public final LinearLayout emptyLayout;
  public final RecyclerView suggestionsRecycler;
  public final RecyclerView searchResultsRecycler;
  public final LinearLayout notFoundLayout;
  public final ProgressBar progressBar;

  public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at index 0, then the nine ids above at 1 to 9, in the same order the
    // fields are filled below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.viewContainer = (FrameLayout) bindings[0];
    this.toolbar = (Toolbar) bindings[1];
    this.searchInput = (EditText) bindings[2];
    this.clearButton = (ImageView) bindings[3];
    this.touchContainer = (FrameLayout) bindings[4];
    this.emptyLayout = (LinearLayout) bindings[5];
    this.suggestionsRecycler = (RecyclerView) bindings[6];
    this.searchResultsRecycler = (RecyclerView) bindings[7];
    this.notFoundLayout = (LinearLayout) bindings[8];
    this.progressBar = (ProgressBar) bindings[9];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called after every field is assigned, so the rebind it schedules sees a complete binding.
    invalidateAll();
  }
}
