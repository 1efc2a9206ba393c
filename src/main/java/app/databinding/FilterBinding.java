/*
 * Binds a filter screen layout with no variables and only exposes its views through
 * FilterBindingBase. The constructor maps ten slots with mapBindings and casts them to the root
 * ConstraintLayout, the filter buttons, two SmartMaterialSpinner views, the RecyclerView and the
 * text views. It then stores this binding on the root and calls invalidateAll. The only state is
 * dirtyFlags: invalidateAll sets 0x1, hasPendingBindings reports it as nonzero, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.valsavex.R;

public final class FilterBinding extends FilterBindingBase  {

    /**
     * Values are slots 1 to 9 in the mapBindings array. Slot 0 is the root, so the array size of
     * 10 is one more than the largest slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.filter_btn, 1); 
        VIEW_IDS.put(R.id.selected_genre, 2); 
        VIEW_IDS.put(R.id.filter_btn_allgenres, 3); 
        VIEW_IDS.put(R.id.selected_genre_left, 4); 
        VIEW_IDS.put(R.id.planets_spinner, 5); 
        VIEW_IDS.put(R.id.planets_spinner_sort, 6); 
        VIEW_IDS.put(R.id.recyclerView, 7); 
        VIEW_IDS.put(R.id.noMoviesFound, 8); 
        VIEW_IDS.put(R.id.noResults, 9); 
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FilterBindingBase's constructor, not slot order. For example, slot
        // 8 goes in as noMoviesLayout and slot 9 as noResultsText.
        super(bindingComponent, root,
         (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[9], (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);

        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
