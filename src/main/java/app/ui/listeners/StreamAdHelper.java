package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;

import java.util.List;

import app.data.repo.MediaRepository;
import app.episodes.Episode;
import app.main.ApiConfig;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import app.main.AppUtils;
import client.ApiClient;
import playback.PlaybackUtils;
import player.AdPlayer;
import streams.StreamSource;
import v4.BaseListAdapter;

/**
 * The episode list of one season, for the anime screen and the series episodes fragment. Each
 * season pick builds a new one with the season and the title it belongs to; the season's episodes
 * arrive as a paged list (submitList). A row plays its episode after the play gate (premium,
 * webview ad, rewarded ad), offers its download, and its menu opens the episode's comments or the
 * report dialog.
 */
public class StreamAdHelper extends BaseListAdapter<Episode, StreamAdHelper.AdDialogHandler> {

    public static final DiffUtil.ItemCallback<Episode> EPISODE_DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final AdConfigProvider settings;
    public final ApiClient settingsManager;
    public final MediaRepository mediaRepository;
    public final String serieName;
    /** The title's premium flag (1 = premium). */
    public final int accessType;
    public final SessionManager authManager;
    public final Context context;
    public final String posterPath;
    public final Media media;
    public final String genreName;
    public final String externalId;
    /** The screen the list is on (the context), and the repository, under the names the row listeners read. */
    public final android.app.Activity activity;
    public final MediaRepository repository;

    public AdPlayer adPlayer;
    /** The episode's comments list (SeasonsLoadObserver fills it). */
    public ui.events.CommentAdapter commentsAdapter = new ui.events.CommentAdapter();
    public CountDownTimer timer;
    public boolean adShowing;
    public boolean initialized;
    public Download download;

    /** Cancelled when a premium user goes on: the interstitial waiting to show is dropped. */
    public final CancellationSignal ads = new CancellationSignal();
    public RewardedAd admobAd;
    public RewardedVideo appnextAd;
    public StartAppAd startAppAd;
    public StartAppAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd rewardedAd;

    public StreamAdHelper(String mediaId, String seasonId, String seasonNumber, String seasonName,
                          SharedPreferences preferences, AdConfigProvider settings, ApiClient settingsManager,
                          MediaRepository mediaRepository, String serieName, int accessType,
                          SessionManager authManager, Context context, String posterPath, Media media,
                          String genreName, String externalId) {
        super(EPISODE_DIFF);
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.settings = settings;
        this.settingsManager = settingsManager;
        this.mediaRepository = mediaRepository;
        this.serieName = serieName;
        this.accessType = accessType;
        this.authManager = authManager;
        this.context = context;
        this.posterPath = posterPath;
        this.media = media;
        this.genreName = genreName;
        this.externalId = externalId;
        this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
        this.repository = mediaRepository;
    }

    @NonNull
    @Override
    public AdDialogHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_row, parent, false);
        return new AdDialogHandler(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdDialogHandler holder, int position) {
        Episode episode = getItem(position);
        if (episode != null) {
            holder.bind(episode, position);
        }
    }

    /**
     * Starts the ad networks a download may have to show, once for the list: the StartApp
     * interstitial, and the rewarded ad of the network the settings name.
     */
    public void initializeAds() {
        initialized = true;
        ads.setOnCancelListener(() -> interstitialAd = null);
        loadInterstitialAd();
        String network = settingsManager.getSettings().getRewardedAdNetwork();
        if (context.getString(R.string.appnext).equals(network) && settingsManager.getSettings().getAppnextRewardPlacementId() != null) {
            appnextAd = new RewardedVideo(context, settingsManager.getSettings().getAppnextRewardPlacementId());
            appnextAd.loadAd();
        }
        if (context.getString(R.string.startapp).equals(network)) {
            startAppAd = new StartAppAd(context);
        }
    }

    /**
     * Loads the next StartApp interstitial when the settings name an app id; it shows once it
     * has arrived (AdEventHandler) unless ads were cancelled for a premium user.
     */
    public void loadInterstitialAd() {
        if (settingsManager.getSettings().getStartappId() != null && !ads.isCanceled()) {
            interstitialAd = new StartAppAd(context);
        }
    }

    /**
     * Plays the chosen link of the episode in the built-in player, with the title it belongs to.
     */
    public void playStream(Episode episode, String url, StreamSource source) {
        AppUtils.openEpisodeStream(context, url, media, settingsManager, episode, false);
    }

    /**
     * Hands the episode's source to an outside downloader app the user picks.
     */
    public void downloadWithOption(Episode episode, String url, StreamSource source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(intent, serieName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber()));
    }

    /**
     * Downloads the episode's source with the system downloader.
     */
    public void downloadDirect(Episode episode, String url, StreamSource source) {
        downloadStream(episode, url, source);
    }

    /**
     * Hands the link to the system downloader under the episode's title ("Show : S03E7 : Pilot"),
     * with the source's user agent.
     */
    public void downloadStream(Episode episode, String url, StreamSource source) {
        String title = serieName + " : S" + (String.valueOf(seasonNumber).length() < 2 ? "0" : "") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        download = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), title, url);
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
            request.setTitle(title);
            if (source != null && source.getUseragent() != null) {
                request.addRequestHeader("User-Agent", source.getUseragent());
            }
            manager.enqueue(request);
        }
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers the episode's sources for download (StreamChoiceDialogListener mode 0 downloads the
     * picked one).
     */
    public static void startDownload(StreamAdHelper helper, Episode episode) {
        List<StreamSource> sources = episode.getVideos();
        if (sources == null || sources.isEmpty()) {
            AppUtils.showToast(helper.context, helper.context.getString(R.string.about_no_stream_download));
            return;
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            names[i] = sources.get(i).getServer();
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(helper.context, R.style.MyAlertDialogTheme);
        builder.setTitle(helper.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(names, (dialog, which) -> helper.downloadStream(episode, sources.get(which).getLink(), sources.get(which)));
        builder.show();
    }

    /**
     * One episode row. Tapping it plays the episode once the play gate lets it through.
     */
    public static final class AdDialogHandler extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static int count;

        public final StreamAdHelper outer;
        /** The same list, under the name the episode comments' MessageListObserver reads. */
        public final StreamAdHelper helper;
        public final ImageView image;
        public final TextView title;
        public final TextView overview;
        public final View download;
        public final View menu;

        public AdDialogHandler(StreamAdHelper outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.helper = outer;
            this.image = itemView.findViewById(R.id.episode_image);
            this.title = itemView.findViewById(R.id.episode_title);
            this.overview = itemView.findViewById(R.id.episode_overview);
            this.download = itemView.findViewById(R.id.episode_download);
            this.menu = itemView.findViewById(R.id.episode_menu);
        }

        public void bind(Episode episode, int position) {
            count = outer.getItemCount();
            title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            overview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getStillPath()).placeholder(R.drawable.placeholder_poster).into(image);
            itemView.setOnClickListener(v -> onEpisodeClicked(episode, position));
            download.setVisibility(outer.settingsManager.getSettings().getEnableDownload() == 1 ? View.VISIBLE : View.GONE);
            download.setOnClickListener(v -> startDownload(outer, episode));
            // The row's menu: the episode's comments or its report (x_2 takes the pick).
            menu.setOnClickListener(v -> {
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(outer.context, v);
                popupMenu.inflate(R.menu.episode_item_popup);
                popupMenu.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.x_2(this, episode, 0));
                popupMenu.show();
            });
        }

        /**
         * The play gate, in order: no video, premium title for a subscriber, webview ad, rewarded
         * ad offer, free title, subscriber; otherwise the premium dialog.
         */
        public void onEpisodeClicked(Episode episode, int position) {
            int status = PlaybackUtils.getPremiumStatus(outer.settings);
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                showNoStream();
            } else if (outer.accessType == 1 && status == 1) {
                outer.ads.cancel();
                loadEpisodeStream(episode, position);
            } else if (outer.settingsManager.getSettings().getEnableWebview() == 1) {
                final Dialog dialog = new Dialog(outer.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                outer.timer = new VideoAdCountdownTimer(this, dialog, episode, position).start();
                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else if (outer.settingsManager.getSettings().getEnableRewardedAds() == 1 && outer.accessType != 1 && status == 0) {
                if (!outer.initialized) {
                    loadRewardedAd();
                    outer.initializeAds();
                }
                showUnlockDialog(episode, position, true);
            } else if (outer.settingsManager.getSettings().getEnableRewardedAds() == 0 && outer.accessType == 0) {
                loadEpisodeStream(episode, position);
            } else if (status == 1 && outer.accessType == 0) {
                loadEpisodeStream(episode, position);
            } else {
                AppUtils.showToast(outer.context, outer.context.getString(R.string.premium_only));
            }
        }

        /**
         * The episode has no video: the no-stream dialog, closed by either of its buttons.
         */
        public void showNoStream() {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_about_no_stream_episode);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
        }

        /**
         * The offer to watch a rewarded ad: play is true to play the episode afterwards, false to
         * download it.
         */
        public void showUnlockDialog(Episode episode, int position, boolean play) {
            final Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The rewarded ad of the network the settings name; its listener plays (or downloads) the episode.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                // "Go pro" opens the settings screen, where the plans are.
                outer.context.startActivity(new Intent().setClassName(outer.context, "com.valsavex.ui.settings.SettingsActivity"));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * Loads the AdMob rewarded ad that the AdMob branch of RewardedAdClickListener shows.
         */
        public void loadRewardedAd() {
            String unit = outer.settingsManager.getSettings().getAdmobRewardedUnitId();
            if (outer.admobAd == null && unit != null) {
                RewardedAd.load(outer.context, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        outer.admobAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        outer.admobAd = null;
                    }
                });
            }
        }

        /**
         * Plays the episode: with one source it goes straight on, with several the user picks
         * the server (EpisodeChoiceDialogListener mode 0).
         */
        public void loadEpisodeStream(Episode episode, int position) {
            CastSession castSession = castSession(outer.context);
            android.content.DialogInterface.OnClickListener listener = (dialog, which) -> playSource(episode, castSession, position, which);
            if (episode.getVideos().size() == 1 && outer.settingsManager.getSettings().getServerChooser() != 1) {
                listener.onClick(null, 0);
                return;
            }
            String[] servers = new String[episode.getVideos().size()];
            for (int i = 0; i < episode.getVideos().size(); i++) {
                StreamSource source = episode.getVideos().get(i);
                servers[i] = source.getLang() != null ? source.getServer() + " - " + source.getLang() : source.getServer();
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, listener);
            builder.show();
        }

        /**
         * The picked server, in the order of the app's server pick: an embed page opens in
         * EmbedActivity, a host link goes through the stream resolver, a connected Cast device
         * gets the link, otherwise the built-in player plays it.
         */
        public void playSource(Episode episode, CastSession castSession, int position, int which) {
            StreamSource source = episode.getVideos().get(which);
            if (source.getToken() != null && !source.getToken().isEmpty()) {
                ApiConfig.pendingToken = source.getToken();
            }
            if (source.getAppName() != null && !source.getAppName().isEmpty()) {
                ApiConfig.appName = source.getAppName();
            }
            if (source.getEmbed() == 1) {
                Intent intent = new Intent(outer.context, com.valsavex.ui.player.activities.EmbedActivity.class);
                intent.putExtra("link", source.getLink());
                outer.context.startActivity(intent);
            } else if (source.getNeedsResolve() == 1) {
                outer.adPlayer = new AdPlayer(outer.context);
                AdPlayer.apiKey = outer.settingsManager.getSettings().getApiKey();
                AdPlayer.serverUrl = ApiConfig.serverUrl;
                outer.adPlayer.callback = new AdPlayer.LoadCallback() {
                    @Override
                    public void onLoaded(java.util.ArrayList<quality.QualityOption> qualities, boolean chooser) {
                        if (qualities == null || qualities.isEmpty()) {
                            AppUtils.showToast(outer.context, outer.context.getString(R.string.stream_not_found));
                        } else if (castSession != null && castSession.isConnected()) {
                            castEpisode(episode, castSession, qualities.get(0).url);
                        } else if (chooser && qualities.size() > 1) {
                            CharSequence[] labels = new CharSequence[qualities.size()];
                            for (int i = 0; i < labels.length; i++) {
                                labels[i] = qualities.get(i).label;
                            }
                            new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme)
                                    .setTitle(outer.context.getString(R.string.select_qualities))
                                    .setItems(labels, (d, i) -> playEpisode(episode, position, qualities.get(i).url, source))
                                    .show();
                        } else {
                            playEpisode(episode, position, qualities.get(0).url, source);
                        }
                    }

                    @Override
                    public void onError() {
                        AppUtils.showToast(outer.context, outer.context.getString(R.string.stream_not_found));
                    }
                };
                outer.adPlayer.load(source.getLink());
            } else if (castSession != null && castSession.isConnected()) {
                castEpisode(episode, castSession, source.getLink());
            } else {
                playEpisode(episode, position, source.getLink(), source);
            }
        }

        /**
         * Plays the chosen source of the episode in the built-in player.
         */
        public void playEpisode(Episode episode, int position, String url, StreamSource source) {
            outer.playStream(episode, url, source);
        }

        /** The chosen source, under the name the quality pickers call. */
        public void onStreamSelected(Episode episode, int position, String url, StreamSource source) {
            playEpisode(episode, position, url, source);
        }

        /** The chosen source, under the name the option pickers call. */
        public void onEpisodeStreamSelected(Episode episode, int position, String url, StreamSource source) {
            playEpisode(episode, position, url, source);
        }

        /**
         * Sends the chosen link of the episode to the connected Cast device, as the queue popup
         * over the row says.
         */
        public void castEpisode(Episode episode, CastSession castSession, String url) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, outer.serieName + " : S0" + outer.seasonNumber + "E" + episode.getEpisodeNumber());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            AppUtils.castToQueue(itemView, url, episode, outer.settingsManager,
                    (info, client) -> new com.google.android.exoplayer2.analytics.d0_2(this, mediaInfo, client, 2));
        }

        static CastSession castSession(Context context) {
            try {
                return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
