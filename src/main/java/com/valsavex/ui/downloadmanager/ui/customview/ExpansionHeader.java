package com.valsavex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The clickable header above an expandable section. It keeps whether its section is open and
 * turns its arrow (the last child) to point up when open and down when closed.
 */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        if (getChildCount() == 0) {
            return;
        }
        View arrow = getChildAt(getChildCount() - 1);
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrow.animate().rotation(rotation).start();
        } else {
            arrow.setRotation(rotation);
        }
    }
}
