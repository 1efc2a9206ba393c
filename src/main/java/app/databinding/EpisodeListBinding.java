/*
 * Concrete binding for a layout holding a spinner and an episode list. The public constructor has
 * mapBindings walk the root once into a three-slot array placed by viewIds. The private
 * constructor then clears the root's tag, links the binding to the root and marks it dirty. The
 * layout has no expressions, so the dirty flag only records that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.valsavex.R;

public final class EpisodeListBinding extends SerieDetailBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.planets_spinner, 1);
        viewIds.put(R.id.recycler_view_episodes, 2);
    }
    public long mDirtyFlags = -1;

    public EpisodeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 3 must exceed the largest index in viewIds (2); slot 0 holds the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private EpisodeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets data-binding utilities recover it later
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending, because hasPendingBindings only compares
            // against 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
