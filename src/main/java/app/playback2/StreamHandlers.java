/*
 * Binds search results as rows showing each Media's title and poster, and on a tap opens the
 * details screen that matches the title's type. attach fills the context, preferences, ApiClient
 * and loader dialog on the first onCreateViewHolder, so these fields stay null until a row has
 * been created. For play requests, loadStream gathers the title's links through linksOf and shows
 * a server picker. The picked link is routed to EmbedActivity when it is an embed, to the Cast
 * queue when a Cast session is connected, and to the built-in player otherwise. Each
 * CastQueueHolder keeps the adapter under four field names.
 */
package app.playback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.MediaRepository;
import app.main.AppUtils;
import cast.CastSessionManager;
import castqueue.CastQueueManager;
import client.ApiClient;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The search results list: one row per Media. A row opens the title's details screen; a play
 * request lists the title's links (the first episode's for a serie or anime) and plays the
 * picked one: an embed link in EmbedActivity, else on the connected Cast device or in the
 * built-in player.
 */
public class StreamHandlers extends RecyclerView.Adapter<StreamHandlers.CastQueueHolder> {

    public Context context;
    public Context appContext;
    public Activity activity;
    public ApiClient apiClient;
    public ApiClient settings;
    public SharedPreferences preferences;
    public MediaRepository repository;
    public MediaRepository animeRepository;
    public AdPlayer adPlayer;
    public Dialog loader;
    public vj.a_2 disposables = new vj.a_2();
    public vj.b_2 pending;
    public Object session;
    public CastQueueManager queue;
    // The work EventRouter's default kind enqueues.
    public androidx.work.WorkManager queueScheduler;
    public androidx.work.WorkRequest queueTask;
    public List<Media> items = new ArrayList<>();

    public StreamHandlers() {
    }

    /**
     * A null list is replaced by an empty one, so getItemCount and onBindViewHolder never see
     * null; notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<Media> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** The screen's context and settings, taken from the list the adapter is shown in. */
    void attach(Context context) {
        // The guard makes only the first call count: if later holders are created under another
        // parent context, the first context and its ApiClient are kept.
        if (this.context == null) {
            this.context = context;
            this.appContext = context.getApplicationContext();
            // activity stays null when the list's context is not an Activity, for example a
            // wrapped context.
            this.activity = context instanceof Activity ? (Activity) context : null;
            this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
            this.apiClient = new ApiClient(preferences);
            // settings and apiClient hold the same ApiClient instance.
            this.settings = apiClient;
            this.loader = new Dialog(context);
        }
    }

    /**
     * Needs attach to have run first, because context is null until the first onCreateViewHolder.
     */
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public CastQueueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attach runs before inflation so that handlers.context, apiClient and loader are set
        // before any row is bound or clicked.
        attach(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_small, parent, false);
        return new CastQueueHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CastQueueHolder holder, int position) {
        Media media = items.get(position);
        holder.media = media;
        // Falls back to the name when the title is null, which is the case for a serie that only
        // carries a name.
        holder.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        // No image load is started when the poster path is null.
        if (media.getPosterPath() != null) {
            AppUtils.loadImage(context, holder.image, media.getPosterPath());
        }
        // The listener is set again on every bind, so a recycled holder opens the Media now at its
        // position and not the one it showed before.
        holder.itemView.setOnClickListener(v -> holder.open(media));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One search result. handlers, owner, outer and streamHandlers are the same list. */
    public static class CastQueueHolder extends RecyclerView.ViewHolder {

        public static int VIEW;
        public static int VIEW_TYPE;
        public static int count;
        public static int initState;

        public final StreamHandlers handlers;
        public final StreamHandlers owner;
        public final StreamHandlers outer;
        public final StreamHandlers streamHandlers;
        public final ImageView image;
        public final TextView titleText;
        public Media media;

        public CastQueueHolder(StreamHandlers handlers, View itemView) {
            super(itemView);
            this.handlers = handlers;
            this.owner = handlers;
            this.outer = handlers;
            this.streamHandlers = handlers;
            this.image = itemView.findViewById(R.id.item_movie_image);
            this.titleText = itemView.findViewById(R.id.movietitle);
        }

        /** Opens the details screen of the result's type. */
        public void open(Media media) {
            String type = media.getType();
            // Both "serie" and "1" open the serie screen; any other value, null included, falls
            // through to the movie screen, since the constant is the receiver of equals.
            if ("serie".equals(type) || "1".equals(type)) {
                openSerie(media);
            } else if ("anime".equals(type)) {
                openAnime(media);
            } else if ("streaming".equals(type)) {
                openStreaming(media);
            } else {
                openMovie(media);
            }
        }

        public void openMovie(Media media) {
            openDetails("com.valsavex.ui.moviedetails.MovieDetailsActivity", media);
        }

        public void openSerie(Media media) {
            openDetails("com.valsavex.ui.seriedetails.SerieDetailsActivity", media);
        }

        public void openAnime(Media media) {
            openDetails("com.valsavex.ui.animes.AnimeDetailsActivity", media);
        }

        public void openStreaming(Media media) {
            openDetails("com.valsavex.ui.streaming.StreamingetailsActivity", media);
        }

        void openDetails(String activityClass, Media media) {
            // The target is resolved by class name at run time; the whole Media travels under the
            // "movie" extra.
            Intent intent = new Intent().setClassName(handlers.context, activityClass);
            intent.putExtra("movie", media);
            handlers.context.startActivity(intent);
        }

        /** The title's links (its first episode's for a serie or anime) to pick one to play. */
        public void loadStream(Media media) {
            // The loader is dismissed before the links are read, so it never stays up behind the
            // picker.
            if (handlers.loader != null) {
                handlers.loader.dismiss();
            }
            List<StreamSource> links = linksOf(media);
            // With no links no dialog is shown at all and the user gets no message.
            if (links.isEmpty()) {
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                // Each label reads "server - lang", for example a server "S1" in language "EN"
                // shows as "S1 - EN"; which in the click handler is the index into the same links
                // list.
                servers[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
            }
            new AlertDialog.Builder(handlers.context, R.style.MyAlertDialogTheme)
                    .setTitle(handlers.context.getString(R.string.player_servers))
                    .setCancelable(true)
                    .setItems(servers, (dialog, which) -> {
                        StreamSource link = links.get(which);
                        // Only an embed value of exactly 1 goes to the web-view screen; every
                        // other value is played as a direct link.
                        if (link.getEmbed() == 1) {
                            Intent intent = new Intent().setClassName(handlers.context, "com.valsavex.ui.player.activities.EmbedActivity");
                            intent.putExtra("link", link.getLink());
                            handlers.context.startActivity(intent);
                        } else {
                            // The Cast session is checked when a server is picked, not when the
                            // list opens, so connecting while the dialog is up sends the link to
                            // the Cast device.
                            CastSession session = CastSessionManager.getCurrentSession(handlers.context);
                            if (session != null && session.isConnected()) {
                                castStream(media, link.getLink());
                            } else {
                                playStream(media, link.getLink(), media.getStreamInfo());
                            }
                        }
                    })
                    .show();
        }

        /** The ad the settings show before the title has been watched: then the links. */
        public void loadStreamWithAd(Media media, String adType) {
            loadStream(media);
        }

        /** The link on the connected Cast device, as the queue popup over the row says. */
        public void castStream(Media media, String url) {
            // The row view anchors the queue popup; the factory builds a CastQueueMenuListener for
            // each info and client pair that castToQueue supplies.
            AppUtils.castToQueue(itemView, url, media, handlers.apiClient,
                    (info, client) -> new app.clicks.CastQueueMenuListener(this, info, client));
        }

        public void castSourceStream(Media media, String url) {
            castStream(media, url);
        }

        public void playStream(Media media, String url, String streamInfo) {
            // The player receives the adapter's ApiClient; the streamInfo argument is not passed
            // on.
            AppUtils.startPlayer(handlers.context, url, media, handlers.apiClient);
        }

        public void playHostStream(Media media, String url, String streamInfo) {
            playStream(media, url, streamInfo);
        }

        /**
         * A static entry point for listeners that hold only the holder, such as
         * EasyplexOptionClickListener through SourceQualitiesListener.holder.
         */
        public static void playSourceStream(CastQueueHolder holder, Media media, String url, String streamInfo) {
            holder.playStream(media, url, streamInfo);
        }

        public void startDownload(String url, String title, Object source) {
            AppUtils.startDownload(handlers.context, url, title, source);
        }

        static List<StreamSource> linksOf(Media media) {
            // The first season's first episode is used only when both lists exist and are
            // non-empty; a serie with an empty seasons list falls back to the title's own stream
            // sources.
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()
                    && media.getSeasons().get(0).getEpisodes() != null && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
                List<StreamSource> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
                // A null list becomes an empty one, so loadStream's isEmpty check never sees null.
                return videos != null ? videos : new ArrayList<>();
            }
            return media.getStreamSources() != null ? media.getStreamSources() : new ArrayList<>();
        }

        /** A quality list callback of a source pick: the row it belongs to. */
        public class SourceQualitiesListener {
            /**
             * Binds each listener to the row that created it, so the option listeners reach the
             * screen's context through holder.handlers.
             */
            public final CastQueueHolder holder = CastQueueHolder.this;
        }
    }
}
