/*
 * Binds the browse screen from a five-slot mapped array: slot 0 is the linear layout, slot 1 the
 * app bar, slot 2 the included toolbar's binding, slot 3 the tabs and slot 4 the pager. The
 * constructor reads each field from its slot, links the toolbar binding as contained, clears the
 * layout tags, then tags the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valsavex.R;

/**
 * Binding for {@code R.layout.browse_fragment}: the toolbar, the tabs and their pages.
 */
public class BrowseBinding extends PlainBinding {

  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The view in slot 1, the app bar, holds an include of main_toolbar whose binding lands in
    // slot 2.
    includes.setIncludes(1, new String[] {"main_toolbar"}, new int[] {2}, new int[] {R.layout.main_toolbar});
    viewsWithIds.put(R.id.tab_layout, 3);
    viewsWithIds.put(R.id.view_pager, 4);
  }

  public final ToolbarBinding toolbarLayout;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public BrowseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private BrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.toolbarLayout = (ToolbarBinding) bindings[2];
    this.tabLayout = (TabLayout) bindings[3];
    this.viewPager = (ViewPager2) bindings[4];
    // Marks the toolbar binding as contained in this one, so its rebinds run as part of this
    // binding's.
    setContainedBinding((ToolbarBinding) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((AppBarLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
