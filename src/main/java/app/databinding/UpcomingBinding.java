/*
 * Binds a seven-slot layout. The ConstraintLayout in slot 0, found by its binding tag, goes to
 * UpcomingBaseBinding's constructor. Slots 1 to 6 are located by id and cast to their view types.
 * No variables or observables exist, so the flag methods only record whether a rebind was
 * requested, and no view is updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valsavex.R;

public final class UpcomingBinding extends UpcomingBaseBinding {

    /**
     * Slot per id: app_bar_layout maps to 1, toolbar to 2, logo_image_top to 3, the scrollView id
     * from another package's R class to 4, recycler_view_upcoming to 5 and noResults to 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 1
     * before construction ends.
     */
    public long mDirtyFlags = -1L;

    public UpcomingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private UpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only slot passed to the base. The cast throws ClassCastException if the
        // tagged view is not a ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView logoImage = (ImageView) bindings[3];
        LinearLayout noResults = (LinearLayout) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];
        // Clears the tag on the inherited rootLayout.
        rootLayout.setTag((Object)null);
        // Stores the binding under R.id.dataBinding on the root so that
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds.put(R.id.app_bar_layout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.logo_image_top, 3);
        viewIds.put(com.appnext.R.id.scrollView, 4);
        viewIds.put(R.id.recycler_view_upcoming, 5);
        viewIds.put(R.id.noResults, 6);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Single dirty bit. executeBindings() resets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after construction the value is 1, so this returns true; after
            // executeBindings() it is 0, so this returns false.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
