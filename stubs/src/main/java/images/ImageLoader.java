// Stands in for the generated GlideApp under a renamed name: with = with(context) (the context's
// request manager), asBitmap; a request's load, applyCrop (centerInside, as the shrunk d()),
// cacheStrategy (diskCacheStrategy) and into hand on to the real Glide request builder.
package images;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;

public final class ImageLoader {
    public final l_2 requests;

    private ImageLoader(l_2 requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(c_2.f(context));
    }

    public Request asBitmap() {
        return new Request(requests.i());
    }

    public static final class Request {
        public final k_2 builder;

        Request(k_2 builder) {
            this.builder = builder;
        }

        public Request load(String url) {
            return new Request(builder.N(url));
        }

        public Request applyCrop() {
            return new Request(builder.d());
        }

        public Request cacheStrategy(o7.l_2 strategy) {
            return new Request(builder.i(strategy));
        }

        public void into(ImageView view) {
            builder.L(view);
        }
    }
}
