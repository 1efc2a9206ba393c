package app.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;

import app.episodes.Episode;
import app.main.AppUtils;
import client.ApiClient;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The episodes of a media with their download and play actions. The nested holders are what the
 * click listeners and dialogs of the list get: each reaches the presenter through its outer field.
 */
public class DownloadPresenter {
    public Context context;
    public Media media;
    public ApiClient apiClient;
    public ApiClient settings;
    public ApiClient settingsManager;
    public Object authManager;
    public AdPlayer adPlayer;
    // Told of the item whenever it changes.
    public Observer<Object> listener;
    public Object item;

    public DownloadPresenter(Context context, Media media, ApiClient apiClient, Object authManager) {
        this.context = context;
        this.media = media;
        this.apiClient = apiClient;
        this.settings = apiClient;
        this.settingsManager = apiClient;
        this.authManager = authManager;
    }

    /**
     * Downloads the chosen source of the episode (the title is the one the dialog showed).
     */
    public void startDownload(Episode episode, String title, StreamSource source) {
        downloadSource(episode, source.getLink(), source);
    }

    /**
     * Adds the link of the episode to the download manager.
     */
    public void downloadSource(Episode episode, String url, StreamSource source) {
        AppUtils.downloadEpisode(context, url, episode, settings);
    }

    /**
     * Plays the link of the episode in the built-in player, with the media's names when known.
     */
    public void playSource(Episode episode, String url, StreamSource source) {
        if (media != null) {
            AppUtils.openEpisodeStream(context, url, media, settings, episode, false);
        } else {
            AppUtils.startPlayer(context, url, episode, settings);
        }
    }

    /** Told when a premium user plays a premium episode. */
    public interface PremiumListener {
        void onPremium();
    }

    public static final class Constants {
        public static final int VALUE = 0;
    }

    public static final class Option {
        public static int viewType;
    }

    /** Holds the presenter for the episode play dialogs. */
    public static final class EpisodeHolder {
        public final DownloadPresenter this$0;

        public EpisodeHolder(DownloadPresenter this$0) {
            this.this$0 = this$0;
        }
    }

    /** Holds the presenter for the external-player dialogs. */
    public static final class DownloadViewHolder {
        public final DownloadPresenter this$0;

        public DownloadViewHolder(DownloadPresenter this$0) {
            this.this$0 = this$0;
        }
    }

    /** Holds the presenter for the cast queue menu. */
    public static final class Handler {
        public final DownloadPresenter outer;

        public Handler(DownloadPresenter outer) {
            this.outer = outer;
        }
    }
}
