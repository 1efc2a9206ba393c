/*
 * Binds a movie grid-item layout with no variables and exposes its views through
 * MovieItemBaseBinding. The constructor maps nine slots with mapBindings. It passes the card
 * frame, the new-episodes layout, the GridItemImageView, a rating bar, the root ConstraintLayout
 * and four text views to the base, then stores this binding on the root and calls invalidateAll.
 * dirtyFlags is the only state: invalidateAll sets 0x1, hasPendingBindings reports it as nonzero
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class MovieGridItemBinding extends MovieItemBaseBinding  {

    /**
     * Slots 1 to 8 in the mapBindings array. The private constructor's casts must match them, so
     * changing a view's type or slot here needs the same change there.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1 with all bits set, so the item reads as pending until invalidateAll resets it
     * to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.cardView, 1); 
        VIEW_IDS.put(R.id.itemMovieImage, 2); 
        VIEW_IDS.put(R.id.movie_premuim, 3); 
        VIEW_IDS.put(R.id.substitle, 4); 
        VIEW_IDS.put(R.id.hasNewEpisodes, 5); 
        VIEW_IDS.put(R.id.movietitle, 6); 
        VIEW_IDS.put(R.id.rating_bar, 7); 
        VIEW_IDS.put(R.id.view_movie_rating, 8); 
    }

    public MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (FrameLayout) bindings[1], (LinearLayout) bindings[5], (GridItemImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (RatingBar) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[8]);

        this.rootView.setTag(null);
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
