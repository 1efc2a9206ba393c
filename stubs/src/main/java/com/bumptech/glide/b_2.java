// Stands in for Glide's GenericTransitionOptions under its shrunk name (com.bumptech.glide.b_2):
// d = withNoTransition.
package com.bumptech.glide;

public final class b_2<T> extends m_2<b_2<T>, T> {
    public static <T> b_2<T> d() {
        return new b_2<T>().dontTransition();
    }
}
