// Stands in for Retrofit's Response under a renamed name (http.ApiResponse): raw = the raw HTTP
// response (raw.successful = isSuccessful(), raw.message = message()), body = body(). Read from the
// real retrofit2.Response.
package http;

import retrofit2.Response;

public final class ApiResponse<T> {
    public final Raw raw;
    public final T body;

    public ApiResponse(Response<T> response) {
        this.raw = new Raw(response.isSuccessful(), response.message());
        this.body = response.body();
    }

    /** The raw HTTP response's fields the code reads (okhttp3.Response under a renamed name). */
    public static final class Raw {
        public final boolean successful;
        public final String message;

        public Raw(boolean successful, String message) {
            this.successful = successful;
            this.message = message;
        }
    }
}
