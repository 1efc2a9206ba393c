/*
 * Abstract binding base that keeps one Button and two TextViews, handed in by a concrete subclass,
 * in public final fields. The 0 passed to super means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextsBinding extends ViewDataBinding {

    public ActionTextsBinding(Object bindingComponent, View root, Button button, TextView textView, TextView textView2) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.textView = textView;
        this.textView2 = textView2;
    }

    public final Button button;
    public final TextView textView;
    public final TextView textView2;
}
