// Stand-in for the HTTP client that an ad SDK bundles, under the shrunk name the app's code calls:
// a thin class that hands on to OkHttp. Its builder's a, b and c set the connect, read and write
// timeouts, and a() builds the client.
package com.bytedance.sdk.component.b.b;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public class v_2 {

    public final OkHttpClient client;

    public v_2(OkHttpClient client) {
        this.client = client;
    }

    public static class a_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public v_2 a() {
            return new v_2(builder.build());
        }
    }
}
