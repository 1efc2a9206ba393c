/*
 * Touch counterpart of the click dispatchers: type 0 delegates to a6_2 and returns its result, and
 * any other type hides the search fragment's keyboard.
 */
package app.clicks;

import android.view.MotionEvent;
import android.view.View;

import app.playback2.SearchFragment;

import com.my.target.a6_2;

public final class TouchDispatcher implements View.OnTouchListener {
    // Selects which touch action this listener performs
    public final int type;
    public final Object target;
    public TouchDispatcher(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (type){
            case 0:
                return a6_2.a((a6_2.e_2) target, v, event);
            default:
                ((SearchFragment) target).hideKeyboard();
                // Returning true consumes the touch, so the view does no further handling of this
                // event.
                return true;
        }
    }
}
