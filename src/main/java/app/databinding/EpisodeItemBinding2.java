/*
 * Abstract binding base for a row with an icon, a container and four text views; the constructor
 * stores each one once in a public final field and gives the base 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBinding2 extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout container;
    public final android.widget.TextView countText;
    public final android.widget.TextView durationText;
    public final android.widget.ImageView icon;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public static final int NO_FLAGS = 0;
    /**
     * Four arguments share the TextView type and come in a different order from the fields, so
     * swapping two of them compiles but binds the wrong text.
     */
    public EpisodeItemBinding2(Object bindingComponent, View root, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView durationText, android.widget.FrameLayout container, android.widget.TextView countText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.countText = countText;
        this.durationText = durationText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
