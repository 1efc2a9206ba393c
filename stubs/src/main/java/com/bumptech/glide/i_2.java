// Stands in for Glide's Priority under its shrunk name (com.bumptech.glide.i_2): holds the real one.
package com.bumptech.glide;

public final class i_2 {
    public final Priority priority;

    public i_2(Priority priority) {
        this.priority = priority;
    }
}
