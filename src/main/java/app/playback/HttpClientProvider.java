/*
 * Holds process-wide static playback networking state, and getClient builds one shared client on
 * its first call and returns that same instance afterwards.
 */
package app.playback;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.component.b.b.v_2;

import java.util.concurrent.TimeUnit;

public final class HttpClientProvider {
    public static Context context;
    public static String name;
    public static boolean debug;
    public static v_2 client;
    /**
     * volatile makes a handler assigned on one thread visible to other threads without locking.
     */
    public static volatile Handler handler;

    // Lazily creates the shared client with 10 second timeouts.
    public static v_2 getClient() {
        if (client == null) {
            v_2.a_2 builder = new v_2.a_2();
            // All three builder calls get 10000 with MILLISECONDS.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            client = builder
                    .a(10000L, timeUnit)
                    .b(10000L, timeUnit)
                    .c(10000L, timeUnit)
                    .a();
        }
        return client;
    }
}
