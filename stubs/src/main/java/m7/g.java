// Stands in for Glide's Option under its shrunk name (m7.g): holds the real one.
package m7;

import com.bumptech.glide.load.Option;

public final class g<T> {
    public final Option<T> option;

    public g(Option<T> option) {
        this.option = option;
    }
}
