/*
 * Binds a movie item layout with no variables. The constructor maps six slots with mapBindings,
 * passes the root FrameLayout at slot 0 to MovieItemBindingBase, stores this binding on the root
 * and calls invalidateAll. dirtyFlags is the only state: invalidateAll sets 0x1,
 * hasPendingBindings reports it as nonzero and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class MovieItemBinding3 extends MovieItemBindingBase  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.item_movie_image, 1); 
        VIEW_IDS.put(R.id.mgenres, 2); 
        VIEW_IDS.put(R.id.btn_premuim, 3); 
        VIEW_IDS.put(R.id.movietitle, 4); 
        VIEW_IDS.put(R.id.movie_premuim, 5); 
    }

    public MovieItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private MovieItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (FrameLayout) bindings[0]);

        // Clears the layout tag that data binding placed on the root view. The binding itself is
        // then kept under R.id.dataBinding.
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
        // Clearing under the lock makes the zero visible to hasPendingBindings, which reads the
        // flags under the same lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
