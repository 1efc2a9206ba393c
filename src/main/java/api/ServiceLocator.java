package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit client of the server's API and keeps the one the app uses. The
 * server's address is the system property easyplex.server when set (runs and tests point it at
 * this machine), else the app's own server address (app.main.ApiConfig.serverUrl). The address
 * ends with "/".
 */
public final class ServiceLocator {

    public static final String SERVER_PROPERTY = "easyplex.server";

    public static ApiConfig service;

    private ServiceLocator() {
    }

    public static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        return url != null ? url : app.main.ApiConfig.serverUrl;
    }

    public static ApiConfig create(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // callbacks of enqueued calls run on the main thread, as Retrofit does on Android
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addCallAdapterFactory(uj.CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(ApiConfig.class);
    }

    /**
     * The app's API client, made on first use.
     */
    public static synchronized Object get() {
        if (service == null) {
            service = create(baseUrl());
        }
        return service;
    }
}
