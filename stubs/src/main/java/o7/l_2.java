// Stands in for Glide's DiskCacheStrategy under its shrunk name (o7.l_2): holds the real one;
// a = ALL.
package o7;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public static final l_2 a = new l_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    public l_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
