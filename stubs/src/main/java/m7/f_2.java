// Stands in for Glide's Key under its shrunk name (m7.f_2): it is one.
package m7;

import com.bumptech.glide.load.Key;

public interface f_2 extends Key {
}
