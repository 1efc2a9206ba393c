/*
 * Holds two image views, passed in once through the constructor, and registers no observable
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBindingBase extends ViewDataBinding  {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public ImagePairBindingBase(Object bindingComponent, View root
        , ImageView primaryImage, ImageView secondaryImage) {
        super(bindingComponent, root, 0);
            this.primaryImage = primaryImage;
            this.secondaryImage = secondaryImage;
    }
}
