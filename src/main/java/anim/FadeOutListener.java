package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the fade that hides the loading view; the view is already gone when the fade starts,
 * so its end needs nothing more.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
