// Stands in for Glide's Glide under its shrunk name (com.bumptech.glide.c_2); holds the real
// com.bumptech.glide.Glide. f = Glide.with (the request manager the app's generated module makes,
// an app.main.GlideRequests), c = Glide.get, b = clearMemory.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    private static c_2 current;

    public final Glide glide;

    private c_2(Glide glide) {
        this.glide = glide;
    }

    /** The one c_2 for Glide's instance. */
    static synchronized c_2 of(Glide glide) {
        if (current == null || current.glide != glide) {
            current = new c_2(glide);
        }
        return current;
    }

    public static l_2 f(Context context) {
        return (l_2) Glide.with(context);
    }

    public static c_2 c(Context context) {
        return of(Glide.get(context));
    }

    public final void b() {
        glide.clearMemory();
    }
}
