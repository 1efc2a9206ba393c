/*
 * Extends the Glide class l_2 so that the builders it creates are GlideRequestBuilder and the
 * options it stores are GlideRequestOptions. h is the factory: it builds a GlideRequestBuilder
 * from the inherited fields a and c and from this manager. That is why j, i, l and load can safely
 * cast the results they return.
 */
package app.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances and
 * wraps foreign request options into {@link GlideRequestOptions}.
 */
public final class GlideRequests extends com.bumptech.glide.l_2 {

    @Override
    public final void o(e8.g requestOptions) {
        // Options already of this type go through unchanged; any other options are copied onto a
        // fresh GlideRequestOptions, so super.o only ever receives that type from this override.
        if (requestOptions instanceof GlideRequestOptions) {
            super.o(requestOptions);
        } else {
            super.o(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public final GlideRequestBuilder<Drawable> j() {
        return (GlideRequestBuilder) h(Drawable.class);
    }

    public GlideRequests(com.bumptech.glide.c_2 glide, b8.i_2 lifecycle, b8.n_2 treeNode,
                         Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final com.bumptech.glide.k_2 h(Class resourceClass) {
        // Any class-based request ends up here, and the builder receives this manager as its
        // owner.
        return new GlideRequestBuilder<>(a, this, resourceClass, c);
    }

    @Override
    public final com.bumptech.glide.k_2 l(String model) {
        return (GlideRequestBuilder) super.l(model);
    }

    @Override
    public final GlideRequestBuilder<Bitmap> i() {
        return (GlideRequestBuilder) super.i();
    }

    public final GlideRequestBuilder<Drawable> load(String message) {
        // load does the same as l but returns a type already narrowed to GlideRequestBuilder of
        // Drawable.
        return (GlideRequestBuilder) super.l(message);
    }
}
