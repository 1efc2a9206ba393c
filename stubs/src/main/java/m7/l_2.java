// Stands in for Glide's Transformation under its shrunk name (m7.l_2): it is one.
package m7;

import com.bumptech.glide.load.Transformation;

public interface l_2<T> extends Transformation<T> {
}
