/*
 * Binds a comment list-item layout that has no variables: it only locates its views and exposes
 * them through CommentItemBindingBase. The constructor maps eight slots with mapBindings, passes
 * the avatar, the options button, the root layout and three text views to the base, stores this
 * binding on the root and calls invalidateAll. dirtyFlags is the only state: invalidateAll sets it
 * to 0x1, hasPendingBindings reports whether it is nonzero, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsavex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentItemBinding extends CommentItemBindingBase  {

    /**
     * Each id's value is its slot in the mapBindings array, with slot 0 the root. The casts in the
     * private constructor must match these numbers.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.card_view_category_status, 1); 
        VIEW_IDS.put(R.id.image_view_comment_iten, 2); 
        VIEW_IDS.put(R.id.text_view_name_item_comment, 3); 
        VIEW_IDS.put(R.id.time_report, 4); 
        VIEW_IDS.put(R.id.text_view_time_item_comment, 5); 
        VIEW_IDS.put(R.id.more_comment_options, 6); 
        VIEW_IDS.put(R.id.text_view_content_item_comment, 7); 
    }

    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (CircleImageView) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);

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
