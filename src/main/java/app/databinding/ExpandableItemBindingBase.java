/*
 * Holds the views of an expandable section (the title, two dividers, the ExpandableLayout and its
 * ExpansionHeader) plus a title string. Subclasses such as CommentInputBinding fill the views once
 * and implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableItemBindingBase extends ViewDataBinding  {

    public final TextView titleView;
    public final View dividerTop;
    public final View dividerBottom;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;

    /**
     * Written by the subclass's setTitle and read by its executeBindings. The view shows a new
     * value only after a rebind.
     */
    public String title;

    public ExpandableItemBindingBase(Object bindingComponent, View root
        , TextView titleView, View dividerTop, View dividerBottom
        , ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(bindingComponent, root, 0);
            this.titleView = titleView;
            this.dividerTop = dividerTop;
            this.dividerBottom = dividerBottom;
            this.expandableLayout = expandableLayout;
            this.expansionHeader = expansionHeader;
    }

    public abstract void setTitle(String title);


}
