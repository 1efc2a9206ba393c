/*
 * Abstract binding base holding an image view and a MaterialRippleLayout, each stored once by the
 * constructor; the base is given 0 observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RippleItemBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView icon;
    public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    public static final int NO_FLAGS = 0;
    public RippleItemBinding(Object bindingComponent, View root, android.widget.ImageView icon, com.balysv.materialripple.MaterialRippleLayout rippleLayout) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.rippleLayout = rippleLayout;
    }
}
