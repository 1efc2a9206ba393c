package player;

import android.content.Context;

import java.util.ArrayList;

import app.scraper.StreamResolver;
import quality.QualityOption;

/**
 * Resolves a stream host's link into the qualities it offers. The host's page is read over HTTP
 * and parsed by the host's parser in app.scraper; the result reaches the callback on the main
 * thread.
 */
public class AdPlayer {

    /**
     * The settings' api key and the app's server address, shared by every resolver.
     */
    public static String apiKey;

    public static String serverUrl;

    public final Context context;

    public LoadCallback callback;

    public AdPlayer(Context context) {
        this.context = context;
    }

    public void load(String url) {
        StreamResolver.resolveByHost(url, callback);
    }

    public interface LoadCallback {

        /**
         * chooser is true when the user picks one of the qualities, false when the first one plays.
         */
        void onLoaded(ArrayList<QualityOption> qualities, boolean chooser);

        void onError();
    }
}
