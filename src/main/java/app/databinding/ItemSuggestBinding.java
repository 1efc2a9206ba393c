/*
 * Concrete binding for a suggestion card. The public constructor has mapBindings collect the
 * card's views into a 13-slot array, with slot 0 the root CardView and slots 1 to 12 placed by
 * viewIds. The private constructor casts each slot and hands it to the base class in that class's
 * parameter order. It then ties the binding to the root and marks it dirty. With no expressions to
 * evaluate, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.valsavex.R;

public final class ItemSuggestBinding extends ItemSuggestBaseBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imageBackground, 1);
        viewIds.put(R.id.itemMovieImage, 2);
        viewIds.put(R.id.substitle, 3);
        // This id comes from a library's R class rather than the app's, so the view is found only
        // if the layout uses that same id.
        viewIds.put(com.appnext.R.id.info, 4);
        viewIds.put(R.id.eptitle, 5);
        viewIds.put(R.id.epoverview, 6);
        viewIds.put(R.id.viewMovieViews, 7);
        viewIds.put(R.id.mgenres, 8);
        viewIds.put(R.id.linearrating, 9);
        viewIds.put(R.id.view_movie_rating, 10);
        viewIds.put(R.id.rating_bar, 11);
        viewIds.put(R.id.downloadEpisode, 12);
    }
    public long mDirtyFlags = -1;

    public ItemSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest index in viewIds (12); raising an index there requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private ItemSuggestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root
            , (ImageButton) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (AppCompatRatingBar) bindings[11]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        ((CardView) bindings[0]).setTag("layout/item_suggest2_0");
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
