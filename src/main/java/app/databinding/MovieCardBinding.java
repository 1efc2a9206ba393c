/*
 * Concrete binding for a movie card: mapBindings gathers the root ConstraintLayout into slot 0 and
 * views with the six mapped ids into slots 1 to 6. The private constructor casts them and passes
 * them to the base class, then clears the root's tag, links the binding to the root and marks it
 * dirty. executeBindings only clears the dirty flag, since the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valsavex.R;
import com.valsavex.util.GridItemImageView;

public final class MovieCardBinding extends MovieCardBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.cardView, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.info_serie, 3);
        viewIds.put(R.id.movietitle, 4);
        viewIds.put(R.id.rating_bar, 5);
        viewIds.put(R.id.view_movie_rating, 6);
    }
    public long mDirtyFlags = -1;

    public MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest index in viewIds (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private MovieCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as a view argument as well, and slots 3 and 2 are both cast
        // to GridItemImageView, so swapping them would still compile.
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (GridItemImageView) bindings[3]
            , (GridItemImageView) bindings[2]
            , (TextView) bindings[4]
            , (RatingBar) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
