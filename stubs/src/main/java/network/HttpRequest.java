// Stands in for the HTTP client the scrapers use (a Fast-Android-Networking-style request, which
// Maven Central does not serve): a small working client over OkHttp. GetRequest / PostRequest name
// the URL (a GetRequest may set a userAgent); execute and fetchAsString send the request and hand
// the body text (or the failure) to the callback on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;
import failure.ErrorInfo;
import java.io.IOException;
import listener.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest<T> {
    public static final OkHttpClient client = new OkHttpClient();

    public final Request request;

    public HttpRequest(GetRequest<T> builder) {
        Request.Builder request = new Request.Builder().url(builder.url).get();
        if (builder.userAgent != null) {
            request.header("User-Agent", builder.userAgent);
        }
        this.request = request.build();
    }

    public HttpRequest(PostRequest<T> builder) {
        this.request = new Request.Builder().url(builder.url).post(RequestBody.create(null, new byte[0])).build();
    }

    public void execute(ResponseCallback callback) {
        fetchAsString(callback);
    }

    public void fetchAsString(ResponseCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onFailure(new ErrorInfo(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    main.post(() -> callback.onFailure(new ErrorInfo(e)));
                    return;
                }
                if (response.isSuccessful()) {
                    main.post(() -> callback.onResponse(body));
                } else {
                    ErrorInfo error = new ErrorInfo(response.code() + " " + response.message(), response.code(), body);
                    main.post(() -> callback.onFailure(error));
                }
            }
        });
    }

    public static class GetRequest<T> {
        public final String url;
        public String userAgent;

        public GetRequest(String url) {
            this.url = url;
        }
    }

    public static class PostRequest<T> {
        public final String url;

        public PostRequest(String url) {
            this.url = url;
        }
    }
}
