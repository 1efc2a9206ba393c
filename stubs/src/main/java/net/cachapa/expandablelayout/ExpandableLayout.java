// Stands in for ExpandableLayout (net.cachapa.expandablelayout), which Maven Central does not
// serve: a layout that shows its content when expanded and folds to no height when collapsed.
// The app calls it under the shrunk names a() (is it expanded) and b(expand).
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the content shows. */
    public boolean a() {
        return expanded;
    }

    /** Expands (true) or collapses (false) the content. */
    public void b(boolean expand) {
        if (expanded != expand) {
            expanded = expand;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
