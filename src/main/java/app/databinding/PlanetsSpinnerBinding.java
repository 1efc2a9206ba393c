package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.valsavex.R;

/**
 * Binding for a layout with a LinearLayout root holding a spinner and a RecyclerView. It tracks no
 * observable fields.
 */
public final class PlanetsSpinnerBinding extends EpisodeListBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * All bits are set, so a new binding counts as dirty until o() or h() replaces the value.
     */
    public long mDirtyFlags = -1L;

    public PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private PlanetsSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        SmartMaterialSpinner spinner = (SmartMaterialSpinner) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag((Object)null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Called last, once every view is mapped.
        this.o();
    }

    static {
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recyclerView, 2);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void o() {
        synchronized (this) {
            // 2 is this class's only dirty bit. m() treats any nonzero value as pending.
            this.mDirtyFlags = 2L;
        }
        this.u();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
