package app.stream.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import ads.AdSource;
import api.ApiConfig;
import app.data.repo.MediaRepository;
import app.episodes.Episode;
import app.main.AppUtils;
import app.managers.SessionManager;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The watch-history row list ("continue watching"): each row is a History entry. A row plays its
 * entry again: a movie or a live stream through its details (the server list), an episode
 * through its episode's sources, then in the built-in player, an external player or on a Cast
 * device. The ad gates in front of it continue through saveHistory / grantReward.
 */
public class MediaBinder extends RecyclerView.Adapter<MediaBinder.StreamPlayerHandler> {

    public Context context;
    public Activity activity;
    public ApiClient settings;
    public ApiClient settingsManager;
    public ApiClient apiClient;
    public ApiClient client;
    public ApiClient listener;
    public ApiClient configProvider;
    public ApiConfig api;
    public SessionManager playback;
    public MediaRepository mediaRepository;
    public MediaRepository repository;
    public vj.a_2 historyRepository = new vj.a_2();
    public vj.a_2 disposables = new vj.a_2();
    public Download download;
    public AdPlayer adPlayer;
    public RewardedAd rewardedAd;
    public MaxRewardedAd appLovinAd;
    public StartAppAd startAppAd;
    public boolean webLoaded;
    public boolean adsLoaded;
    public CountDownTimer countDownTimer;
    public CountDownTimer timer;
    public List<History> items = new ArrayList<>();

    public MediaBinder() {
    }

    public MediaBinder(Activity activity, ApiClient settings, ApiConfig api, MediaRepository mediaRepository) {
        this.context = activity;
        this.activity = activity;
        this.settings = settings;
        this.settingsManager = settings;
        this.apiClient = settings;
        this.client = settings;
        this.listener = settings;
        this.configProvider = settings;
        this.playback = settings;
        this.api = api;
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
    }

    public void setItems(List<History> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StreamPlayerHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_row, parent, false);
        return new StreamPlayerHandler(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull StreamPlayerHandler holder, int position) {
        History history = items.get(position);
        holder.history = history;
        holder.viewHolder.titleText.setText(history.getEpisodeName() != null
                ? history.serieName + " : " + history.getEpisodeName() : history.getTitle());
        // The row opens the entry's details (ActionClickListener2's default, by mediaType); its
        // menu button asks to take the entry out of the history (ItemMenuClickListener2's default).
        holder.itemView.setOnClickListener(new app.ui.listeners.ActionClickListener2(holder, history, 12));
        holder.itemView.findViewById(R.id.episode_menu).setOnClickListener(new app.ui.listeners.ItemMenuClickListener2(holder, history, 10));
        // Its picture plays the entry again through the history play gate (t_2's default), which
        // casts it through the queue popup while a Cast session is connected.
        holder.viewHolder.image.setOnClickListener(new com.stripe.android.view.t_2(holder, history, 16));
        String image = history.getStillPath() != null ? history.getStillPath() : history.getBackdropPath();
        if (image != null) {
            AppUtils.loadImage(context, holder.viewHolder.image, image);
        }
        // How far the entry was watched (ResumeProgressObserver): the resume point kept on this
        // device in database mode 1, as the serie page's resume row reads it, else the server's.
        holder.viewHolder.progressLayout.setVisibility(View.GONE);
        holder.viewHolder.timeText.setText("");
        holder.viewHolder.timeText.setVisibility(View.VISIBLE);
        ResumeProgressObserver progress = new ResumeProgressObserver(holder);
        if (holder.stopResume != null) {
            holder.stopResume.run();
            holder.stopResume = null;
        }
        if (settings.getSettings().getDatabaseMode() == 1 && history.mediaId != null) {
            observeRow(holder, mediaRepository.observeResume(Integer.parseInt(history.mediaId)), resume -> {
                if (resume != null && holder.history == history) {
                    progress.onNext(resume);
                }
            });
        } else {
            mediaRepository.fetchResume(history.mediaId, settings.getSettings().getApiKey())
                    .i(lk.a_2.b).f(tj.b_2.a()).subscribe(progress);
        }
        // The watch-ads gate (ads.WatchAdsClickListener) shows the AdMob rewarded ad loaded here.
        if (!adsLoaded && context.getString(R.string.admob).equals(settings.getSettings().getRewardedAdNetwork())) {
            adsLoaded = true;
            RewardedAd.load(context, settings.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoader(holder));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private <T> void observeRow(StreamPlayerHandler holder, LiveData<T> data, Observer<T> observer) {
        holder.stopResume = () -> data.removeObserver(observer);
        data.observe((LifecycleOwner) activity, observer);
    }

    /**
     * Casts the episode link (of the source's first episode) to the connected device, as the
     * queue popup over the screen says.
     */
    public static void castStream(MediaBinder binder, AdSource source, String url, CastSession session, Media castMedia, History history) {
        Object item = source != null && source.getEpisodes() != null && !source.getEpisodes().isEmpty()
                ? source.getEpisodes().get(0) : castMedia != null ? castMedia : history;
        AppUtils.castToQueue(binder.activity.findViewById(android.R.id.content), url, item, binder.settings,
                (info, client) -> new com.google.android.exoplayer2.analytics.d0_2(binder, info, client, 0));
    }

    /** The row views of a history entry. */
    public static final class RowViews {
        public final ImageView image;
        public final TextView titleText;
        public final View progressLayout;
        public final ProgressBar progressBar;
        public final TextView timeText;

        public RowViews(View itemView) {
            image = itemView.findViewById(R.id.episode_image);
            titleText = itemView.findViewById(R.id.episode_title);
            progressBar = itemView.findViewById(R.id.episode_progress);
            progressLayout = progressBar;
            timeText = itemView.findViewById(R.id.episode_remaining);
        }
    }

    /** What a row keeps while its entry is being played: the Media it casts. */
    public static final class PlayState {
        public Media castMedia;
    }

    /**
     * One history row. binder, owner, outer, adapter and this$0 are the same list (the callers
     * read it under each name).
     */
    public static class StreamPlayerHandler extends RecyclerView.ViewHolder {

        public static int adCounter;
        public static final int INIT_MARKER = 0;

        public final MediaBinder binder;
        public final MediaBinder owner;
        public final MediaBinder outer;
        public final MediaBinder adapter;
        public final MediaBinder this$0;
        public final RowViews viewHolder;
        public final PlayState state = new PlayState();
        public History history;
        public Runnable stopResume;

        public StreamPlayerHandler(MediaBinder binder, View itemView) {
            super(itemView);
            this.binder = binder;
            this.owner = binder;
            this.outer = binder;
            this.adapter = binder;
            this.this$0 = binder;
            this.viewHolder = new RowViews(itemView);
        }

        /**
         * Plays the entry again: a movie or live stream through its details (the server list),
         * an episode or anime episode through its episode's sources.
         */
        public void play(History history) {
            String key = binder.settings != null ? binder.settings.getSettings().getApiKey() : null;
            String type = history.mediaType;
            if ("1".equals(type) || "anime".equals(type)) {
                Integer episodeId = history.getEpisodeId() != null ? toInt(history.getEpisodeId()) : null;
                if (episodeId != null) {
                    binder.mediaRepository.fetchEpisodes(episodeId, key)
                            .i(lk.a_2.b).f(tj.b_2.a()).d(new SourceFetchCallback(this, history));
                }
            } else if ("streaming".equals(type)) {
                binder.mediaRepository.getStreamDetails(history.getId(), key)
                        .i(lk.a_2.b).f(tj.b_2.a()).d(new MediaSelectionCallback(this, history));
            } else {
                binder.mediaRepository.getMovieDetails(history.getId(), key)
                        .i(lk.a_2.b).f(tj.b_2.a()).d(new MediaSelectionCallback(this, history));
            }
        }

        /** The ad in front of the entry has been watched: the entry plays. */
        public void saveHistory(History history) {
            play(history);
        }

        public void grantReward(History history) {
            play(history);
        }

        public void updateHistory(History history) {
            play(history);
        }

        public void openEmbed(String link) {
            Intent intent = new Intent().setClassName(binder.context, "com.valsavex.ui.player.activities.EmbedActivity");
            intent.putExtra("link", link);
            binder.context.startActivity(intent);
        }

        /** The episode link of the source's first episode in the built-in player. */
        public void startPlayer(AdSource source, History history, int position, String url) {
            openStream(this, source, history, position, url);
        }

        // ------------------------------------------------------------------------------------
        // Playing a chosen link of the entry
        // ------------------------------------------------------------------------------------

        /**
         * An episode link: the source's first episode, with the History's show, season and
         * episode, in the built-in player.
         */
        public static void openStream(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            Episode episode = source != null && source.getEpisodes() != null && !source.getEpisodes().isEmpty()
                    ? source.getEpisodes().get(0) : null;
            MediaLinkBuilder link = AppUtils.buildLink(url, episode != null ? episode : history, handler.binder.settings);
            link.type = history.mediaType != null ? history.mediaType : "1";
            link.mediaName = history.getTitle();
            link.tvShowId = history.getTvShowId();
            link.seasonId = history.getSeasonId();
            link.seasonNumber = history.getSeasonNumber();
            link.posterPath = history.getPosterPath();
            link.backdrop = history.getBackdropPath();
            if (link.episodeName == null) {
                link.episodeName = history.getEpisodeName();
            }
            startPlayer(handler.binder.context, link, null);
        }

        public static void openAltStream(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        public static void startPlayback(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        public static void playWithQuality(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        public static void playEpisode(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        public static void playStream(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        public static void playAtPosition(StreamPlayerHandler handler, AdSource source, History history, int position, String url) {
            openStream(handler, source, history, position, url);
        }

        /** A movie or live-stream link (the Media's server at index) in the built-in player. */
        public static void playLocal(StreamPlayerHandler handler, Media media, int index, History history, String url) {
            StreamSource source = media.getStreamSources() != null && index < media.getStreamSources().size()
                    ? media.getStreamSources().get(index) : null;
            MediaLinkBuilder link = AppUtils.buildLink(url, media, source != null ? source : handler.binder.settings);
            if (source != null) {
                link.header = source.getHeader();
                link.drm = source.getDrm();
            }
            startPlayer(handler.binder.context, link, media);
        }

        public static void play(StreamPlayerHandler handler, Media media, int index, History history, String url) {
            playLocal(handler, media, index, history, url);
        }

        public static void playMedia(StreamPlayerHandler handler, Media media, int index, History history, String url) {
            playLocal(handler, media, index, history, url);
        }


        /** A movie or live-stream link on the connected Cast device, as the queue popup over the row says. */
        public static void castTo(StreamPlayerHandler handler, CastSession session, String url, Media media) {
            handler.state.castMedia = media;
            AppUtils.castToQueue(handler.itemView, url, media, handler.binder.settings,
                    (info, client) -> new CastQueueMenuListener(handler, info, client, url, media));
        }

        static void startPlayer(Context context, MediaLinkBuilder link, Media media) {
            Intent intent = new Intent(context, com.valsavex.ui.player.activities.EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", link);
            intent.putExtra("movie", media);
            context.startActivity(intent);
        }

        static Integer toInt(String value) {
            try {
                return Integer.valueOf(value);
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }
}
