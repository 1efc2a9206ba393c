// Stands in for Glide's BaseRequestOptions under its shrunk name (e8.a_2): the type both the request
// options (e8.g) and the request builder (com.bumptech.glide.k_2) are; each hands its shrunk members
// on to real Glide options.
package e8;

import com.bumptech.glide.request.BaseRequestOptions;

public interface a_2<T> {

    /** The real Glide options the given ones stand for. */
    static BaseRequestOptions<?> real(a_2<?> options) {
        return options instanceof BaseRequestOptions ? (BaseRequestOptions<?>) options : ((g) options).r;
    }
}
