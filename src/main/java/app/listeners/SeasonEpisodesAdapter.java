package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.MediaRepository;
import app.episodes.Episode;
import app.ui.listeners.StreamAdHelper;
import app.ui.listeners2.EpisodeClickListener;
import app.managers.AdConfigProvider;
import app.main.AppUtils;
import client.ApiClient;
import player.AdPlayer;
import streams.StreamSource;

/**
 * The episodes of the season picked on the series screen (VlcClickListener). A row plays its
 * episode after the play gate (EpisodeClickListener): premium, webview ad
 * (WebViewAdCountdownTimer), StartApp rewarded video (StartAppAdEventListener); the user then
 * picks the server. The row shows how far the episode was watched (ResumeProgressCallback); its
 * menu opens the episode's comments (x_2) or sends a report (ReportSubmitCallback); its download
 * button offers the servers, the picked one goes to StreamOptionClickListener (DownloadPresenter).
 */
public class SeasonEpisodesAdapter extends RecyclerView.Adapter<SeasonEpisodesAdapter.PreRollAdHandler> {

    public final Context context;
    public final ApiClient settingsManager;
    public final ApiClient preferences;
    public final AdConfigProvider authManager;
    public final MediaRepository mediaRepository;
    public final Media media;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final String genreName;
    public final List<Episode> episodes = new ArrayList<>();
    // 1 when the serie is premium: the play gate reads it for every episode of the list.
    public final int premium;
    /** Told when a premium user plays a premium episode: the session is read again. */
    public final DownloadPresenter.PremiumListener premiumListener;
    /** The season as the episode list of EpisodesFragment: the rows' menus open an episode's comments through it (x_2). */
    public final StreamAdHelper streamAdHelper;

    public AdPlayer player;
    public CountDownTimer timer;
    public boolean webLoaded;
    public StartAppAd startAppAd;

    public SeasonEpisodesAdapter(Context context, ApiClient settingsManager, ApiClient preferences,
                                 AdConfigProvider authManager, MediaRepository mediaRepository, Media media,
                                 String seasonId, String seasonNumber, String seasonName, String genreName) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.preferences = preferences;
        this.authManager = authManager;
        this.mediaRepository = mediaRepository;
        this.media = media;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.genreName = genreName;
        this.premium = media.getPremium();
        this.premiumListener = authManager::prepare;
        this.streamAdHelper = new StreamAdHelper(media.getId(), seasonId, seasonNumber, seasonName, authManager.prefs, authManager,
                settingsManager, mediaRepository, media.getName(), media.getPremium(), authManager, context,
                media.getPosterPath(), media, genreName, media.getExternalId());
    }

    /**
     * The season's episodes replace the rows.
     */
    public void addSeasons(List<Episode> list) {
        episodes.clear();
        if (list != null) {
            episodes.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @NonNull
    @Override
    public PreRollAdHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_row, parent, false);
        return new PreRollAdHandler(this, new RowBinding(view));
    }

    @Override
    public void onBindViewHolder(@NonNull PreRollAdHandler holder, int position) {
        holder.bind(episodes.get(position), position);
    }

    /**
     * Plays the episode's link in the built-in player, with the serie it belongs to.
     */
    public void playEpisode(Episode episode, String url, StreamSource source) {
        AppUtils.openEpisodeStream(context, url, media, settingsManager, episode, false);
    }

    /**
     * The views of one row.
     */
    public static final class RowBinding {
        public final View root;
        public final ImageView image;
        public final TextView title;
        public final TextView overview;
        public final View download;
        public final View menu;
        public final ProgressBar progressBar;
        public final TextView remainingText;

        public RowBinding(View root) {
            this.root = root;
            this.image = root.findViewById(R.id.episode_image);
            this.title = root.findViewById(R.id.episode_title);
            this.overview = root.findViewById(R.id.episode_overview);
            this.download = root.findViewById(R.id.episode_download);
            this.menu = root.findViewById(R.id.episode_menu);
            this.progressBar = root.findViewById(R.id.episode_progress);
            this.remainingText = root.findViewById(R.id.episode_remaining);
        }
    }

    /**
     * One episode row.
     */
    public static final class PreRollAdHandler extends RecyclerView.ViewHolder {
        public static int VIEW_TYPE;
        public final SeasonEpisodesAdapter outer;
        /** The same list, under the name the play gate (EpisodeClickListener) reads. */
        public final SeasonEpisodesAdapter presenter;
        public final RowBinding binding;

        public PreRollAdHandler(SeasonEpisodesAdapter outer, RowBinding binding) {
            super(binding.root);
            this.outer = outer;
            this.presenter = outer;
            this.binding = binding;
        }

        public void bind(Episode episode, int position) {
            binding.title.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.overview.setText(episode.getOverview());
            Glide.with(outer.context).load(episode.getStillPath()).placeholder(R.drawable.placeholder_poster).into(binding.image);
            binding.progressBar.setVisibility(View.GONE);
            binding.remainingText.setVisibility(View.GONE);
            // The resume point kept on the server for this episode fills the progress bar.
            String token = outer.authManager.getToken() != null ? outer.authManager.getToken().accessToken : null;
            outer.mediaRepository.fetchResume(String.valueOf(episode.getId()), token)
                    .i(lk.a_2.b).f(tj.b_2.a()).d(new ResumeProgressCallback(this, episode));
            binding.download.setVisibility(outer.settingsManager.getSettings().getEnableDownload() == 1 ? View.VISIBLE : View.GONE);
            binding.download.setOnClickListener(v -> {
                if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                    AppUtils.showToast(outer.context, outer.context.getString(R.string.about_no_stream_download));
                } else {
                    // The picked server goes to the first commit's download listener (kind 1: the presenter's download).
                    String[] servers = new String[episode.getVideos().size()];
                    for (int i = 0; i < servers.length; i++) {
                        servers[i] = episode.getVideos().get(i).getServer();
                    }
                    new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme).setTitle(outer.context.getString(R.string.select_qualities))
                            .setItems(servers, new app.ui.listeners2.StreamOptionClickListener(new DownloadPresenter(outer.context, outer.media, outer.settingsManager, outer.authManager), episode.getVideos(), episode, 1)).show();
                }
            });
            binding.menu.setOnClickListener(v -> showMenu(v, episode));
            itemView.setOnClickListener(new EpisodeClickListener(this, episode, position, 1));
        }

        /**
         * The watch-ads step of the play gate: a StartApp rewarded video, shown once it has
         * loaded (StartAppAdEventListener); when play is true the episode plays after the video.
         */
        public void playEpisodeWithAds(Episode episode, int position, boolean play) {
            outer.startAppAd = new StartAppAd(outer.context);
            outer.startAppAd.setVideoListener(() -> {
                if (play) {
                    playEpisode(episode, position);
                }
            });
            outer.startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new StartAppAdEventListener(this));
        }

        /**
         * Lets the user pick the server of the episode (EpisodeSourceClickListener); with a
         * single server and the server chooser off, it goes straight on.
         */
        public void playEpisode(Episode episode, int position) {
            CastSession session = null;
            try {
                session = CastContext.getSharedInstance(outer.context).getSessionManager().getCurrentCastSession();
            } catch (RuntimeException ignored) {
                // No Cast on this device: the episode plays here.
            }
            final CastSession castSession = session;
            android.content.DialogInterface.OnClickListener listener = new EpisodeSourceClickListener(this, episode, castSession, position);
            List<StreamSource> sources = episode.getSources();
            if (sources.size() == 1 && outer.settingsManager.getSettings().getServerChooser() != 1) {
                listener.onClick(null, 0);
                return;
            }
            String[] servers = new String[sources.size()];
            for (int i = 0; i < sources.size(); i++) {
                servers[i] = sources.get(i).getLang() != null ? sources.get(i).getServer() + " - " + sources.get(i).getLang() : sources.get(i).getServer();
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(servers, listener);
            builder.show();
        }

        /**
         * Plays the chosen source in the built-in player.
         */
        public void playSource(Episode episode, int position, String url, StreamSource source) {
            outer.playEpisode(episode, url, source);
        }

        /**
         * Sends the chosen link to the connected Cast device, as the queue popup over the row says
         * (the season's StreamAdHelper row casts it).
         */
        public void castSource(Episode episode, CastSession session, String url) {
            new StreamAdHelper.AdDialogHandler(outer.streamAdHelper, itemView).castEpisode(episode, session, url);
        }

        /**
         * The row's menu: the episode's comments (shown when the settings enable comments; the
         * season's StreamAdHelper row opens them, x_2) or its report.
         */
        public void showMenu(View anchor, Episode episode) {
            PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
            popupMenu.inflate(R.menu.episode_item_popup);
            popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(outer.preferences.getConfig().getEnableComments() != 0);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.report_menu) {
                    showReport(episode);
                } else if (item.getItemId() == R.id.episode_comments) {
                    new com.google.android.exoplayer2.analytics.x_2(new StreamAdHelper.AdDialogHandler(outer.streamAdHelper, itemView), episode, 0).onMenuItemClick(item);
                }
                return true;
            });
            popupMenu.show();
        }

        /**
         * The report dialog: the message goes to the server under the episode's id.
         */
        public void showReport(Episode episode) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_report);
            dialog.setCancelable(true);
            EditText editText = dialog.findViewById(R.id.et_post);
            TextView title = dialog.findViewById(R.id.movietitle);
            title.setText(outer.media.getName() + " : S0" + outer.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName());
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
                String token = outer.authManager.getToken() != null ? outer.authManager.getToken().accessToken : null;
                outer.mediaRepository.sendReport(token, String.valueOf(episode.getId()), editText.getText().toString())
                        .i(lk.a_2.b).f(tj.b_2.a()).d(new ReportSubmitCallback(this, dialog));
            });
            dialog.show();
        }
    }
}
