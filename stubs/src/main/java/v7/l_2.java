// Stands in for Glide's DownsampleStrategy under its shrunk name (v7.l_2): holds the real one;
// c = CENTER_INSIDE.
package v7;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l_2 {
    public static final l_2 c = new l_2(DownsampleStrategy.CENTER_INSIDE);

    public final DownsampleStrategy strategy;

    public l_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
