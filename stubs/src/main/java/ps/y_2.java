// Stands in for Retrofit's Response under its shrunk name (ps.y_2): a = the raw HTTP response
// (a.p = isSuccessful(), a.d = message()), b = body(). Read from the real retrofit2.Response.
package ps;

import retrofit2.Response;

public final class y_2<T> {
    public final Raw a;
    public final T b;

    public y_2(Response<T> response) {
        this.a = new Raw(response.isSuccessful(), response.message());
        this.b = response.body();
    }

    /** The raw HTTP response's fields the code reads (okhttp3.Response under its shrunk name). */
    public static final class Raw {
        public final boolean p;
        public final String d;

        public Raw(boolean p, String d) {
            this.p = p;
            this.d = d;
        }
    }
}
