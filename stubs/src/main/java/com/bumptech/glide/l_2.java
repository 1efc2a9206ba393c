// Stands in for Glide's RequestManager under its shrunk name (com.bumptech.glide.l_2): it is a real
// RequestManager. h = as (Glide's own as() comes here, so subclasses pick the builder class),
// i = asBitmap, j = asDrawable, l = load(String), o = setRequestOptions; a = the Glide, c = the
// context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

public class l_2 extends RequestManager {
    public final c_2 a;
    public final Context c;

    public l_2(c_2 glide, b8.i_2 lifecycle, b8.n_2 treeNode, Context context) {
        super(glide.glide, lifecycle, treeNode, context);
        this.a = glide;
        this.c = context;
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions toSet) {
        o(new e8.g(toSet));
    }

    protected void o(e8.g requestOptions) {
        super.setRequestOptions(requestOptions.r);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return h(resourceClass);
    }

    public k_2 h(Class resourceClass) {
        return new k_2<>(a, this, resourceClass, c);
    }

    public k_2 i() {
        return (k_2) asBitmap();
    }

    public k_2 j() {
        return (k_2) asDrawable();
    }

    public k_2 l(String model) {
        return (k_2) super.load(model);
    }
}
