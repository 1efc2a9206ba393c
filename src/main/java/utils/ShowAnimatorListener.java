package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the animation that slides a hidden control into view; the control is already
 * visible when the animation starts, so its end needs nothing more.
 */
public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
