/*
 * Binds a comment-input section layout whose single variable is a title string. The constructor
 * maps the layout's views once with ViewDataBinding.mapBindings, hands them to
 * ExpandableItemBindingBase, stores this binding on the root and marks everything dirty. setTitle,
 * or setVariable with BR.title, stores the title, sets bit 0x1 of dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and, when bit 0x1 or 0x2
 * was set, passes titleView and the title to z3.f_2.b.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CommentInputBinding extends ExpandableItemBindingBase  {

    /**
     * Each value is the view's slot in the mapBindings array. Slot 0 is the root and slot 1 is not
     * listed, so titleView is found through its binding tag, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.expansion_header, 2); 
        VIEW_IDS.put(R.id.expandable_layout, 3); 
        VIEW_IDS.put(R.id.divider1, 4); 
        VIEW_IDS.put(R.id.divider2, 5); 
        VIEW_IDS.put(R.id.layout_comment, 6); 
        VIEW_IDS.put(R.id.comment, 7); 
    }

    public CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once
    private CommentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
         (TextView) bindings[1], (View) bindings[4], (View) bindings[5], (ExpandableLayout) bindings[3], (ExpansionHeader) bindings[2]);

        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the binding id of the title variable
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTitle that lands during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // Example: after construction the flags are 0x2, and a later setTitle makes them 0x3.
        // Either bit passes this mask, so the title is pushed on the first pass and on every pass
        // after a new title.
        if ((dirtyFlags & 0x3L) != 0) {
            z3.f_2.b(this.titleView, title);
        }
    }

  /** The layout's one variable is the section title. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == com.valsavex.BR.title) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }
}
