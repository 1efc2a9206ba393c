/*
 * Binds a movie item layout with no variables and exposes its card FrameLayout and root
 * ConstraintLayout through FrameConstraintBinding. The constructor maps eight slots with
 * mapBindings and passes slots 1 and 0 to the base. It then clears the root's layout tag, stores
 * this binding on the root under R.id.dataBinding and calls invalidateAll. dirtyFlags is the only
 * state: invalidateAll sets 0x1, hasPendingBindings reports it as nonzero and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

public final class MoviePositionItemBinding extends FrameConstraintBinding  {

    /**
     * Slots 1 to 7 in the mapBindings array, which therefore has size 8 with the root in slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cardView, 1); 
        VIEW_IDS.put(R.id.itemMovieImage, 2); 
        VIEW_IDS.put(R.id.movie_premuim, 3); 
        VIEW_IDS.put(R.id.moviePosition, 4); 
        VIEW_IDS.put(R.id.movietitle, 5); 
        VIEW_IDS.put(R.id.rating_bar, 6); 
        VIEW_IDS.put(R.id.view_movie_rating, 7); 
    }

    public MoviePositionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private MoviePositionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);

        ((ConstraintLayout) this.rootLayout).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Needed even with no variables: it moves dirtyFlags from -1 to 0x1 and schedules the
        // first executeBindings.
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
