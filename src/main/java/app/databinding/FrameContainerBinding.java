/*
 * Abstract binding base whose view field is typed ViewGroup, so it can hold a ConstraintLayout or
 * a RelativeLayout depending on which constructor the subclass calls.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public FrameContainerBinding(Object object, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(object, view, 0);
        this.frameLayout = frameLayout;
        this.view = constraintLayout;
    }

    /**
     * Leaves frameLayout null; CommentsDialogBinding builds through this form.
     */
    public FrameContainerBinding(Object object, View view, RelativeLayout view2) {
        super(object, view, 0);
        this.view = view2;
    }

    /**
     * Not final, so it can be assigned after construction.
     */
    public FrameLayout frameLayout;
    public final ViewGroup view;
}
