/*
 * Glide target that wraps each loaded bitmap in a circular RoundedBitmapDrawable built from
 * context's resources and sets it on imageView, which may differ from the view given to the base
 * class.
 */
package app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * The signed-in user's avatar: the loaded bitmap is cut to a circle and shown in imageView.
 */
public final class PosterImageTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public PosterImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        drawable.setCircular(true);
        this.imageView.setImageDrawable(drawable);
    }
}
