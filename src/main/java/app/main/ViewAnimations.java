/*
 * Plays a one-off entry animation on a view, chosen by state: 4 slides in from the right, 3 from
 * the left, 2 fades in, and 1 rises from below. Any other state leaves the view untouched. A
 * position of -1 is treated as the first card and gets its own delay and duration; for any other
 * position the delay grows with position + 1, so later items enter later. Each case sets the
 * starting offset and alpha 0 directly before starting its animators, so the view never flashes at
 * its final place.
 */
package app.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimations {

    public static void animate(View view, int position, int state) {

        boolean isFirstCard;

        switch (state) {
            case 4:  // from right


                isFirstCard = position == -1;

                int animationDelay = position + 1;

                // The start offset depends on the view's current x, so the distance travelled
                // changes with where the view sits in its parent.
                view.setTranslationX(view.getX() + 400.0f);
                view.setAlpha(0);

                AnimatorSet slideLeftAnimationSet = new AnimatorSet();

                ObjectAnimator slideLeftAnimator = ObjectAnimator.ofFloat(view, "translationX",
                        view.getX() + 400.0f, 0.0f);

                ObjectAnimator slideLeftAnimator2 = ObjectAnimator.ofFloat(view, "alpha", 1f);
                ObjectAnimator.ofFloat(view, "alpha", 0f).start();

                // Worked example at position 2: delay 150 * 3 = 450 ms, duration 150 ms. At
                // position -1 the delay is 150 ms and the duration 300 ms.
                slideLeftAnimator.setStartDelay(isFirstCard ? 150 : 150 * animationDelay);
                slideLeftAnimator.setDuration(isFirstCard ? 300 : 150);
                // The alpha animator has no delay or duration of its own, so it starts at once
                // with ValueAnimator's default duration while the slide waits for its delay.
                slideLeftAnimationSet.playTogether(slideLeftAnimator, slideLeftAnimator2);

                slideLeftAnimationSet.start();


                break;
            case 3:  // from left


                isFirstCard = position == -1;

                animationDelay = position + 1;

                view.setTranslationX(-400.0f);
                view.setAlpha(0);

                AnimatorSet slideRightAnimationSet = new AnimatorSet();

                ObjectAnimator slideRightAnimator = ObjectAnimator.ofFloat(view, "translationX",
                        -400.0f, 0.0f);
                ObjectAnimator slideRightAnimator2 = ObjectAnimator.ofFloat(view, "alpha", 1f);

                ObjectAnimator.ofFloat(view, "alpha", 0f).start();

                slideRightAnimator.setStartDelay(isFirstCard ? 150 : 150 * animationDelay);
                slideRightAnimator.setDuration(isFirstCard ? 300 : 150);
                slideRightAnimationSet.playTogether(slideRightAnimator, slideRightAnimator2);

                slideRightAnimationSet.start();
                break;
            case 2:  // fade in

                isFirstCard = position == -1;

                view.setAlpha(0);

                AnimatorSet fadeInAnimationSet = new AnimatorSet();

                ObjectAnimator fadeInUpObjAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1f);

                ObjectAnimator.ofFloat(view, "alpha", 0f).start();

                // Integer arithmetic: position 0 waits 500 / 3 = 166 ms, position 2 waits 500 ms,
                // and position -1 waits a fixed 250 ms.
                fadeInUpObjAnimator.setStartDelay(isFirstCard ? 250 : (position + 1) * 500 / 3);
                fadeInUpObjAnimator.setDuration(500);
                fadeInAnimationSet.play(fadeInUpObjAnimator);

                fadeInAnimationSet.start();

                break;
            case 1:  // from bottom

                isFirstCard = position == -1;

                animationDelay = position + 1;

                // The first card starts 800 px down and others 500 px down; the animator below
                // starts from the same value, so there is no jump.
                view.setTranslationY(isFirstCard ? 800 : 500);
                view.setAlpha(0);

                AnimatorSet slideUpAnimationSet = new AnimatorSet();

                ObjectAnimator slideUpObjAnimator = ObjectAnimator.ofFloat(view, "translationY",
                        isFirstCard ? 800 : 500, 0);

                ObjectAnimator alphaObjAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f);

                // At position -1 the slide starts at once and runs 450 ms; at position 1 it waits
                // 300 ms and runs 150 ms.
                slideUpObjAnimator.setStartDelay(isFirstCard ? 0 : 150 * animationDelay);
                slideUpObjAnimator.setDuration(isFirstCard ? 450 : 150);
                slideUpAnimationSet.playTogether(slideUpObjAnimator, alphaObjAnimator);

                slideUpAnimationSet.start();

                break;

        }


    }
}
