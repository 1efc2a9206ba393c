/*
 * Maps the embed screen's views into a two-slot array, keeps the web view as a field, then tags
 * the root with this binding so the data binding library can find it from the view, and schedules
 * a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valsavex.R;

/**
 * Binding for {@code R.layout.activity_embed}: the web view that plays an embedded stream.
 */
public class ActivityEmbedBinding extends PlainBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot 1 of the mapped array is the web view; slot 0 holds the frame layout whose tag the
    // constructor clears.
    viewsWithIds.put(R.id.web_view, 1);
  }

  public final WebView webView;

  public ActivityEmbedBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ActivityEmbedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.webView = (WebView) bindings[1];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
