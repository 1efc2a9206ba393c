package episodelist;

import android.content.Context;

import client.ApiClient;

/**
 * An episode list: each row (EpisodeViewHolder) resolves the qualities of its episode, and the
 * picked quality (b_2 kind 1) plays with the list's context and settings.
 */
public class EpisodeAdapter {
    public Context context;
    public ApiClient settingsManager;

    public class EpisodeViewHolder {
        public final EpisodeAdapter outer = EpisodeAdapter.this;

        public class QualityLoadCallback {
            public final EpisodeViewHolder nested = EpisodeViewHolder.this;
        }
    }
}
