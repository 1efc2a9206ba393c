/*
 * Adds no behaviour to the AppCompat image button; each of the three constructors only forwards
 * its arguments, so the view can be built in code or inflated from a layout, with or without a
 * style attribute.
 */
package com.valsavex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The controls' play/pause button (ibPausePlay in the controls binding).
 */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context) {
        super(context);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
