// Stands in for the GlideApp class Glide's annotation processor generates (shrunk to jd.e_2):
// u = with(context), the context's app.main.GlideRequests.
package jd;

import android.content.Context;

import app.main.GlideRequests;

public final class e_2 {
    private e_2() {
    }

    public static GlideRequests u(Context context) {
        return (GlideRequests) com.bumptech.glide.c_2.f(context);
    }
}
