/*
 * Binds a season's episodes into rows of the player's episode list and starts playback when a row
 * is chosen. onBindViewHolder fills each row, sets up the configured ad network once while
 * adsLoaded is false, and loads resume progress either by observing a local entry or through a
 * remote fetch handed to ResumeProgressObserver. A row click goes to PlayClickListener, and
 * EpisodeAdListener calls EpisodeViewHolder.play when an AppLovin interstitial is hidden or fails
 * to display. play either lets the user pick a stream or resolves the first video, and
 * startPlayback builds the player data, starts the host player and fills the history record. The
 * context and host are cast to EasyPlexMainPlayer on many paths, so they must be that activity.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.player.activities.EmbedActivity;

import app.ui.listeners.DetailsObserver;
import app.ui.listeners.StreamSourceDialogListener;
import app.player.PlayerController;
import databinding.RowPlayerEpisodesBinding;
import player.AdPlayer;
import managers.ConfigManager;
import app.managers.SessionManager;
import app.settings.SettingsManager;
import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import app.data.repo.MediaRepository;
import app.main.ApiConfig;
import util.Tools;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.EpisodeViewHolder> {
    /**
     * Assigned in this class only in the AppLovin branch of onBindViewHolder; EpisodeAdListener
     * calls loadAd on it again after each hidden or failed interstitial.
     */
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Set true after the first bind even when no network branch matched, so ad setup runs at most
     * once until play, onDetachedFromRecyclerView or onViewDetachedFromWindow clears it.
     */
    public boolean adsLoaded = false; // track if ads have loaded
    public final ConfigManager configProvider;
    public final MediaRepository repository;
    public final String mediaType;
    public final EasyPlexMainPlayer host;
    public final client.ApiClient apiClient;
    public final StartAppAd sessionManager;
    public final Context context;
    /**
     * Holds the constructor's videoId; it is passed to MediaLinkBuilder and used for both leading
     * History arguments and the TMDB id.
     */
    public final String showId;
    /**
     * Kept as text; startPlayback puts a leading zero before a one-character value in the title.
     */
    public final String seasonNumber;
    /**
     * Created and loaded only in the Appnext branch, right after Appnext.init.
     */
    public Interstitial interstitialAd;
    public final String referenceId;
    /**
     * Rebuilt on every startPlayback and handed straight to initializePlayer, so it holds the last
     * stream started.
     */
    public MediaLinkBuilder playerData;
    /**
     * Replaced by a new record on every startPlayback.
     */
    public History history;
    /**
     * Created only when StartApp is the chosen network and a StartApp id is configured.
     */
    public StartAppAd startAppAd;
    /**
     * May be null, in which case getItemCount reports zero rows; onBindViewHolder reads it without
     * a check, so it must be set before any row binds.
     */
    public List<Episode> episodes;
    /**
     * Handed to the last call in startPlayback together with the holder.
     */
    public final vj.a_2 disposables = new vj.a_2();


    /**
     * Only stores its arguments: videoId becomes showId, and no ad or network work starts until
     * the first bind.
     */
    public EpisodeAdapter2(String videoId, String seasonNumber, String mediaType,
                           String referenceId, EasyPlexMainPlayer host, ConfigManager configProvider,
                           client.ApiClient apiClient, StartAppAd sessionManager,
                           MediaRepository repository, Context context) {
        this.showId = videoId;
        this.seasonNumber = seasonNumber;
        this.mediaType = mediaType;
        this.referenceId = referenceId;
        this.host = host;
        this.configProvider = configProvider;
        this.apiClient = apiClient;
        this.sessionManager = sessionManager;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The position must lie within episodes, the same list getItemCount sized.
        Episode currentEpisode = episodes.get(position);

        Tools.loadImage(context, holder.binding.episodeImage, currentEpisode.getStillPath());
        // Each branch compares the configured network with a string resource; when none matches,
        // nothing is set up but the flag is still set below.
        if (!adsLoaded) {
            final String adNetwork = apiClient.getSettings().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(apiClient.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The cast requires context to be the player activity; the IronSource and Appodeal
                // branches and the local resume observer cast it the same way.
                maxInterstitialAd = new MaxInterstitialAd(apiClient.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(context);
                interstitialAd = new Interstitial(context, apiClient.getSettings().getAppnextPlacementId());
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork)
                    && apiClient.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(((EasyPlexMainPlayer) context), apiClient.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.startapp).equals(adNetwork)
                    && apiClient.getSettings().getStartappId() != null) {
                if (apiClient.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(adNetwork)
                    && apiClient.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize(((EasyPlexMainPlayer) context), apiClient.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
            }

            adsLoaded = true; // Set the flag to true after loading ads
        }
        holder.binding.episodeTitle.setText(currentEpisode.getName());
        // Episode 7 is shown as "7 -" ahead of the title.
        holder.binding.episodeNumber.setText(currentEpisode.getEpisodeNumber() + " -");
        holder.binding.episodeOverview.setText(currentEpisode.getOverview());
        // A setting of 1 observes this episode's stored resume entry with the activity as owner
        // and DetailsObserver as receiver; any other value fetches it with the api key and
        // ResumeProgressObserver updates the row.
        if (apiClient.getSettings().getResumeOffline() == 1) {
            repository.observeResume(currentEpisode.getId()).observe(
                    (EasyPlexMainPlayer) context, new DetailsObserver(holder, currentEpisode, 2));
        } else {

            repository.fetchResume(String.valueOf(currentEpisode.getId()), apiClient.getSettings().apiKey).i(lk.a_2.b).f(tj.b_2.a()).d(new ResumeProgressObserver(holder, currentEpisode));
        }
        // The episode and position are captured at bind time; each rebind replaces the listener.
        holder.binding.episodeLayout.setOnClickListener(new PlayClickListener(holder, currentEpisode, position));
    }
    @NotNull
    @Override
    public EpisodeAdapter2.EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        var layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        var binding = RowPlayerEpisodesBinding.inflate(layoutInflater, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag and destroying Appodeal's interstitial lets the next bind run ad setup
        // again.
        adsLoaded = false; // reset
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }


    @Override
    public void onViewDetachedFromWindow(EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs for each row that leaves the window, so scrolling a row away is enough to re-enable
        // ad setup on the next bind.
        adsLoaded = false; // reset
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowPlayerEpisodesBinding binding;
        // The adapter this holder belongs to (callers read it as adapter, outer, owner or this$0).
        public final EpisodeAdapter2 adapter = EpisodeAdapter2.this;
        public final EpisodeAdapter2 outer = EpisodeAdapter2.this;
        public final EpisodeAdapter2 owner = EpisodeAdapter2.this;
        public final EpisodeAdapter2 this$0 = EpisodeAdapter2.this;

        public EpisodeViewHolder(RowPlayerEpisodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("StaticFieldLeak")
        public void play(Episode currentEpisode, int position, Context context) {
            // Cleared first so a row bound after this choice sets up ads again.
            EpisodeAdapter2.this.adsLoaded = false; // Reset the flag here
            EasyPlexPlayerActivity playerActivity = (EasyPlexMainPlayer) host;
            // The episode list is hidden and the current player stopped and reset before any
            // stream is chosen, including on paths that then wait on a dialog or on AdPlayer.
            playerActivity.binding.episodesFrame.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).stopPlayer();
            ((EasyPlexMainPlayer) context).resetPlayer();
            // With setting 1 the user picks among all videos; labels read quality then language,
            // for example "720p - EN", in list order, and StreamSourceDialogListener receives the
            // holder, episode, context, position and 1.
            if (EpisodeAdapter2.this.apiClient.getSettings().getServerDialogSelection() == 1) {
                var qualities = new String[currentEpisode.getVideos().size()];
                for (int i = 0; i < currentEpisode.getVideos().size(); ++i) {
                    qualities[i] = currentEpisode.getVideos().get(i).getQuality() + " - " + currentEpisode.getVideos().get(i).getLang();
                }
                var builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new StreamSourceDialogListener(this, currentEpisode, context, position, 1));
                builder.show();
            } else {
                // Otherwise only the first video is used, so getVideos must not be empty; its
                // embed flag is checked before its supported-hosts flag.
                var selectedStream = currentEpisode.getVideos().get(0).getLink();
                if (currentEpisode.getVideos().get(0).getEmbed() == 1) {
                    openEmbed(selectedStream);
                } else if (currentEpisode.getVideos().get(0).getSupportedHosts() == 1) {
                    // AdPlayer reports through its callback field, which is set before load is
                    // called.
                    final var adPlayer = new AdPlayer(context);
                    // The api key is copied only when a fallback URL is configured and the check
                    // on apiClient returns false, while serverUrl is set every time.
                    if (apiClient.getSettings().getFallbackUrl() != null && !com.applovin.impl.sdk.c.f_2.h(apiClient)) {
                        // apiKey and serverUrl are static, so they apply to every AdPlayer
                        // instance.
                        AdPlayer.apiKey = apiClient.getSettings().getApiKey();
                    }
                    AdPlayer.serverUrl = ApiConfig.serverUrl;
                    adPlayer.callback = new AdPlayer.LoadCallback() {
                        @Override
                        public void onLoaded(ArrayList<QualityOption> qualities, boolean hasMultipleQualities) {
                            // Several qualities open a chooser whose pick goes to
                            // QualitySelectListener with a QualityChooserCallback; a single
                            // quality plays the first returned URL with the first video's
                            // settings.
                            if (hasMultipleQualities) {
                                if (qualities != null) {
                                    CharSequence[] qualityLabels = new CharSequence[qualities.size()];
                                    for (int i = 0; i < qualities.size(); i++) {
                                        qualityLabels[i] = qualities.get(i).label;
                                    }
                                    var builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(context.getString(R.string.select_qualities));
                                    builder.setCancelable(true);
                                    builder.setItems(qualityLabels, new QualitySelectListener(new QualityChooserCallback(EpisodeViewHolder.this, context, currentEpisode, position, 0), currentEpisode, qualities, position, 0));
                                    builder.show();
                                } else {
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                startPlayback(currentEpisode, qualities.get(0).url, position, currentEpisode.getVideos().get(0));
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };

                    adPlayer.load(currentEpisode.getVideos().get(0).getLink());
                } else {
                    // With neither flag set, the first video's link is played as it is.
                    startPlayback(currentEpisode, currentEpisode.getVideos().get(0).getLink(), position, currentEpisode.getVideos().get(0));
                }
            }
        }

        public void openEmbed(String url) {
            // The link travels in the "link" extra and the activity is started from the adapter's
            // context.
            var intent = new Intent(EpisodeAdapter2.this.context, EmbedActivity.class);
            intent.putExtra("link", url);
            EpisodeAdapter2.this.context.startActivity(intent);

        }

        @SuppressLint("CheckResult")
        public void startPlayback(Episode currentEpisode, String selectedStream, int position,  StreamSource streamSource) {
            Integer skipTimes = com.appnext.ads.fullscreen.k_2.b(currentEpisode);
            final String episodeName = currentEpisode.getName();
            // id holds the episode's still path, not a numeric id, and is passed to both
            // MediaLinkBuilder and the History constructor.
            final String id = currentEpisode.getStillPath();
            // Quality, source, download flag, subtitles and the header all come from streamSource.
            final String quality = streamSource.getQuality();
            // Season "3", episode 5 named "Pilot" gives "S03E5 : Pilot"; season "12" gives "S12E5
            // : Pilot", since only one-character values get the zero.
            final String title = "S" + (seasonNumber != null && seasonNumber.length() > 1 ? "" : "0") + seasonNumber + "E" + currentEpisode.getEpisodeNumber() + " : " + currentEpisode.getName();
            final int source = streamSource.getSource();
            final int download = streamSource.getDownload();
            final String subtitle = streamSource.getSubtitle();
            final String subtitleLang = streamSource.getSubtitleLang();
            // The vote average must be a numeric string; Float.parseFloat throws otherwise, before
            // the player starts.
            final float popularity = Float.parseFloat(currentEpisode.getVoteAverage());
            // Show-level fields such as show name, backdrop, poster, external id and show id are
            // read from the host's PlayerController, not from the episode, and the stream header
            // is passed twice.
            playerData = MediaLinkBuilder.create(showId, null, quality, "1", title, selectedStream, id, null,
                    skipTimes, seasonNumber, streamSource.getHeader(), mediaType, episodeName, referenceId,
                    position, streamSource.getHeader(), ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getTvShowName(), source, null,
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getBackdropPath(), ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getPosterPath(),
                    currentEpisode.getIntroStart(), currentEpisode.getIntroEnd(), ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getExternalId(),
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getTvShowId(), popularity, subtitle, subtitleLang, download);
            ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).initializePlayer(playerData);
            // The history record is built after initializePlayer, from the same title, still path,
            // rating and header as the player data.
            history = new History(showId, showId, id, title, "", "");
            history.setVoteAverage(popularity);
            history.tvShowId = ((PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).getPlayerController()).getTvShowId();
            history.setPosterPath(((PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).getPlayerController()).getPosterPath());
            history.setTitle(title);
            history.setStillPath(currentEpisode.getStillPath());
            history.episodeNumber = currentEpisode.getEpisodeNumber();
            history.type = mediaType;
            history.episodeFlag = "1";
            history.setTmdbId(showId);
            history.position = position;
            // Both header and streamHeader receive the stream's header.
            history.header = streamSource.getHeader();
            history.episodeName = currentEpisode.getName();
            history.streamHeader = streamSource.getHeader();
            history.seasonId = ((PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).getPlayerController()).getSeasonId();
            history.seasonNumber = seasonNumber;
            history.referenceId = referenceId;
            history.setBackdropPath(((PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).getPlayerController()).getBackdropPath());
            history.setTvShowName(((PlayerController) ((EasyPlexMainPlayer) EpisodeAdapter2.this.context).getPlayerController()).getTvShowName());
            // Every history field is assigned before this call, which takes this holder and the
            // adapter's disposables.
            android.support.v4.media.session.d_2.i(uj.b_2.y(new com.google.android.exoplayer2.analytics.c0_2(this, 9)), lk.a_2.b, disposables);
        }
    }
}
