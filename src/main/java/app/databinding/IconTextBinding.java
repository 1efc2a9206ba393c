/*
 * Abstract binding base holding a back button and title and subtitle text views, each stored once
 * by the constructor; the base is given a count of 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    public IconTextBinding(Object bindingComponent, View root, android.widget.ImageButton backButton, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
