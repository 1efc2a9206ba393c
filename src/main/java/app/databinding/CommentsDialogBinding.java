/*
 * Binds a comment dialog layout by locating nine views in one mapBindings pass. The RelativeLayout
 * in slot 1 goes to FrameContainerBinding's three-argument constructor, which leaves frameLayout
 * null. The layout declares no variables or observables, so the dirty-flag methods only record
 * whether a rebind was requested, and no view is ever updated from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valsavex.R;

public final class CommentsDialogBinding extends FrameContainerBinding {

    /**
     * Maps each layout id to its slot in the bindings array, for example R.id.add_comment_btn to
     * slot 8. Slot 0 is not listed, so mapBindings can fill it only from a binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces it with 1
     * before construction ends.
     */
    public long mDirtyFlags = -1L;

    public CommentsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are requested because the id map uses slots 1 to 8 and slot 0 holds the
        // tagged outer RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private CommentsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[1]);
        // Each cast must match the real type of the view with that id, otherwise construction
        // fails with ClassCastException.
        FloatingActionButton addCommentButton = (FloatingActionButton) bindings[8];
        ImageView closeButton = (ImageView) bindings[3];
        EditText commentMessage = (EditText) bindings[7];
        TextView commentTotal = (TextView) bindings[2];
        ImageView emptyImage = (ImageView) bindings[4];
        LinearLayout noCommentFound = (LinearLayout) bindings[6];
        RecyclerView comments = (RecyclerView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root under R.id.dataBinding so that
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        viewIds.put(R.id.relative_layout_comment_back, 1);
        viewIds.put(R.id.comment_total, 2);
        viewIds.put(R.id.bt_close, 3);
        viewIds.put(R.id.image_view_comment_dialog_empty, 4);
        viewIds.put(R.id.rv_comments, 5);
        viewIds.put(R.id.no_comment_found, 6);
        viewIds.put(R.id.comment_message, 7);
        viewIds.put(R.id.add_comment_btn, 8);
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
            // Single dirty bit. hasPendingBindings() stays true until executeBindings() sets it to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
