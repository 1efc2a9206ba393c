/*
 * Holds a plan card's CardView and its description, name and price text views. Subclasses such as
 * PlanCardBinding pass them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanCardBindingBase extends ViewDataBinding  {

    public final CardView cardView;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView priceText;

    public PlanCardBindingBase(Object bindingComponent, View root
        , CardView cardView, TextView descriptionText, TextView nameText
        , TextView priceText) {
        // Zero observable fields are registered with ViewDataBinding, so no field change can
        // trigger a rebind.
        super(bindingComponent, root, 0);
            this.cardView = cardView;
            this.descriptionText = descriptionText;
            this.nameText = nameText;
            this.priceText = priceText;
    }
    public static final int DEFAULT_FLAG = 0;
}
