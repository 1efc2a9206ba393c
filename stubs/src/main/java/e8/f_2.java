// Stands in for Glide's RequestListener under its shrunk name (e8.f_2): it is one.
package e8;

import com.bumptech.glide.request.RequestListener;

public interface f_2<R> extends RequestListener<R> {
}
