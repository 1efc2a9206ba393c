/*
 * Lists Media items as playlist rows inside the player screen and starts playback of a tapped
 * item. Binding a row loads its poster, sets its premium badge and, once per reset of adShown,
 * preloads an interstitial from whichever ad network the settings name. playMedia hides the
 * playlist, resets and stops the player, then either offers a server dialog or reads the first
 * video of the first episode of the first season and sends it to the embed screen, the stream
 * resolver or the player directly. Playback, a detach from the RecyclerView and each row leaving
 * the window clear adShown, so the next bind preloads again.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import app.listeners.VungleLoadListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;

import app.data.repo.MediaRepository;
import app.databinding.PlayerMoviesListBinding;
import app.main.ApiConfig;
import app.main.AppUtils;

import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import player.AdPlayer;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/** @noinspection ALL*/
public final class MediaAdapter extends v4.BaseListAdapter {
    /**
     * Applovin interstitial, created and loaded during a bind only when the configured network is
     * applovin.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public final ApiClient settingsProvider;
    public final SessionManager userPreferences;
    public final contract.PlayerHost activity;
    public final AdConfigProvider appSettings;
    /**
     * Gate for the ad preload in onBindViewHolder: set true by the first bind, cleared by
     * playMedia and by both detach callbacks.
     */
    public boolean adShown = false;
    /**
     * Appnext interstitial from the preload; set to null on either detach.
     */
    public Interstitial interstitialAd;
    public StartAppAd startAppAd;
    public final Context context;
    public final MediaRepository mediaRepository;
    /**
     * Resolver for supported-host links; a fresh instance replaces this on every playMedia call
     * that takes that route.
     */
    public AdPlayer streamLoader;
    /**
     * Shared across playMedia calls, so an item with no genres inherits the value left by the
     * previous item.
     */
    public String genre;
    /**
     * Last request handed to initializePlayer; reassigned on each direct or resolved playback.
     */
    public MediaLinkBuilder playbackRequest;

    /**
     * diffCallback decides how list updates in the base adapter are matched and compared.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MediaAdapter(Context context, contract.PlayerHost activity, AdConfigProvider appSettings,
                        ApiClient settingsProvider, SessionManager userPreferences,
                        MediaRepository mediaRepository) {
        super(diffCallback);
        this.context = context;
        this.activity = activity;
        this.appSettings = appSettings;
        this.settingsProvider = settingsProvider;
        this.userPreferences = userPreferences;
        this.mediaRepository = mediaRepository;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerMoviesListBinding binding = PlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume rows come from onCreateViewHolder and items are Media; requireNonNull
        // below throws NullPointerException for a null entry before anything is bound.
        final MediaViewHolder holderMedia = (MediaViewHolder) holder;
        final Media media = (Media) this.getItem(position);
        {
            Objects.requireNonNull(media);
            AppUtils.loadImage(context, holderMedia.binding.itemImage, media.getPosterPath());
            // Only one network is preloaded per reset: the chain compares the configured name with
            // each string resource and the first match wins. ironSource, StartApp and Appodeal
            // also need their key or id to be non-null; an unmatched or keyless network loads
            // nothing.
            if (!adShown) {
                String appAd = settingsProvider.getSettings().getAdNetwork();
                if (context.getString(R.string.vungle).equals(appAd)) {
                    Vungle.loadAd(settingsProvider.getSettings().getVunglePlacementId(), new VungleLoadListener());
                } else if (context.getString(R.string.applovin).equals(appAd)) {
                    // The applovin, ironSource and Appodeal calls cast context to
                    // EasyPlexMainPlayer, so in any other context they throw ClassCastException.
                    maxInterstitialAd = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
                    maxInterstitialAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(appAd)) {
                    Appnext.init(context);
                    interstitialAd = new Interstitial(context, settingsProvider.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(appAd) && settingsProvider.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) context, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                } else if (context.getString(R.string.startapp).equals(appAd) && settingsProvider.getSettings().getStartappId() != null) {
                    if (settingsProvider.getSettings().getStartappId() != null) {
                        startAppAd = new StartAppAd(context);
                    }
                } else if (context.getString(R.string.appodeal).equals(appAd) && settingsProvider.getSettings().getAppodealKey() != null) {
                    // The same constant 3 is passed to Appodeal.destroy in both detach callbacks.
                    Appodeal.initialize((EasyPlexMainPlayer) context, settingsProvider.getSettings().getAppodealKey(), 3);
                }
                // Set even when no branch matched, so a missing key stops further attempts until
                // adShown is cleared again.
                adShown = true;
            }
            // Both branches set visibility so a recycled row never keeps the badge of its previous
            // item; only a premium value of exactly 1 shows it.
            if (media.getPremium() == 1) {
                holderMedia.binding.premiumText.setVisibility(View.VISIBLE);
            } else {
                holderMedia.binding.premiumText.setVisibility(View.GONE);
            }
            holderMedia.binding.itemFrame.setOnClickListener(new com.stripe.android.view.t_2(holderMedia, media, 12));
        }
    }

    /**
     * Before choosing a route it hides the playlist through activity and resets, then stops, the
     * player through context, both cast to EasyPlexMainPlayer.
     */
    public final void playMedia(Media media) {
        // Clearing adShown first means the next bound row preloads a new interstitial.
        adShown = false;
        ((EasyPlexMainPlayer)activity).binding.playlistView.setVisibility(View.GONE);
        ((EasyPlexMainPlayer)context).resetPlayer();
        ((EasyPlexMainPlayer)context).stopPlayer();
        // A server picker value of 1 defers playback to a dialog; any other value plays the first
        // video at once. Either way the item needs at least one season, episode and video, or the
        // get(0) calls throw IndexOutOfBoundsException.
        if (settingsProvider.getSettings().getServerPicker() == 1) {
            final String[] qualities = new String[
                    media.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];

            for (int i = 0; i < media.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                // One entry per video in list order, quality and language joined by " - "; for
                // example quality 720p with language EN gives "720p - EN".
                qualities[i] =
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getQuality() + " - " +
                        media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
            }
            final androidx.appcompat.app.g.a_2 al = new androidx.appcompat.app.g.a_2(context,
                    R.style.MyAlertDialogTheme);
            al.setTitle(context.getString(R.string.select_qualities));
            al.a.m = true;
            // Choices are handled by a listener that receives this adapter and the item.
            al.c(qualities, new com.stripe.android.view.p_2(this, media, 1));
            al.m();
        } else {
            // The token and app name below go into static ApiConfig fields only when present and
            // non-empty; otherwise the values from an earlier item stay in place.
            if ((media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0).getVideos().get(0).getToken() != null) && (!media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0).getVideos().get(0).getToken().isEmpty())) {
                ApiConfig.pendingToken = media.getSeasons()
                        .get(0)
                        .getEpisodes()
                        .get(0)
                        .getVideos()
                        .get(0)
                        .getToken();
            }
            if ((media
                    .getSeasons()
                    .get(0)
                    .getEpisodes().get(0)
                    .getVideos().get(0).getAppName() != null) && (!media
                    .getSeasons()
                    .get(0).getEpisodes()
                    .get(0)
                    .getVideos().get(0).getAppName().isEmpty())) {
                ApiConfig.appName =
                        media.getSeasons()
                                .get(0)
                                .getEpisodes()
                                .get(0)
                                .getVideos()
                                .get(0).getAppName();
            }
            // Every value from here on describes the first episode of the first season and its
            // first video, held in finals so the resolver callback below can capture them.
            final String season = String.valueOf(media
                    .getSeasons()
                    .get(0)
                    .getSeasonNumber());
            final Integer episodeOrder =
                    com.appnext.ads.fullscreen.k_2.b(media
                            .getSeasons()
                            .get(0)
                            .getEpisodes()
                            .get(0));
            final String name = media
                    .getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getName();
            final String tvShow_video_id =
                    String.valueOf(media.getSeasons()
                            .get(0)
                            .getEpisodes()
                            .get(0)
                            .getEpisodeId());
            // episodeName and seasonName both read the first season's name; episodeName also feeds
            // previousTitle.
            final String episodeName =
                    media.getSeasons()
                            .get(0)
                            .getName();
            final String seasonName =
                    media.getSeasons()
                            .get(0)
                            .getName();
            final String season_video_id =
                    String.valueOf(media
                            .getSeasons().get(0).getEpisodes().get(0)
                            .getEpisodeId());
            final String mediaYear = (media
                    .getSeasons().get(0).getEpisodes().get(0)).getReleaseYear();
            // The rating string is parsed before any route is chosen, so a null rating
            // (NullPointerException) or a non-numeric one (NumberFormatException) stops playback
            // here, embed links included.
            final float rating = Float.parseFloat((media
                    .getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getRating()));
            final String quality = (media
                    .getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)).getQuality();
            // previousTitle appends the episode number, " : " and the episode name to the builder
            // returned by d_2.f.
            final String previousTitle = androidx.activity.result.d_2.f("S0", episodeName, "E")
                    .append(media.getSeasons()
                            .get(0)
                            .getEpisodes()
                            .get(0).getEpisodeNumber())
                    .append(" : ")
                    .append(media.getSeasons()
                            .get(0)
                            .getEpisodes()
                            .get(0).getName()).toString();
            final String Link = (media
                    .getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)).getLink();
            // videoId carries the item's poster path into the request.
            final String videoId = (media.getPosterPath());
            final Integer index = (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getPosition());
            final Integer tv_show_video_id = (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getShowId());
            final String subSize = (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getSubSize());

            // The DRM flag, key and scheme are passed unchanged into whichever request is built.
            final int isDrm = (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getDrm());
            final String drmKey = (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getDrmKey());
            final String drmScheme = (media
                    .getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getDrmScheme());
            // genre ends up as the last genre's name; earlier names are overwritten.
            for (final Genre dataGenre : media.getGenres()) {
                genre = (dataGenre.getName());
            }
            // Three exclusive routes: an embed value of 1 opens EmbedActivity with the raw link
            // and builds no request; otherwise a supported-hosts value of 1 resolves the link
            // asynchronously; anything else plays the raw link.
            if ((media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getEmbed() == 1)) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", Link);
                context.startActivity(intent);
            } else if (media.getSeasons()
                    .get(0)
                    .getEpisodes()
                    .get(0)
                    .getVideos()
                    .get(0)
                    .getSupportedHosts() == 1) {

                streamLoader = new AdPlayer(context);
                // apiKey and serverUrl are static on AdPlayer, so they apply to every loader.
                // They are set before load() so this lookup uses them.
                if ((settingsProvider.getSettings().getResolverKey() != null)) {
                    // apiKey changes only when a resolver key exists and the check on
                    // settingsProvider returns false; otherwise the static keeps its earlier
                    // value.
                    if (!com.applovin.impl.sdk.c.f_2.h(settingsProvider)) {
                        AdPlayer.apiKey = androidx.activity.result.d_2.e(settingsProvider, streamLoader);
                    }
                }
                // serverUrl is recopied from ApiConfig on every resolved playback.
                AdPlayer.serverUrl = ApiConfig.serverUrl;
                // The callback is attached before load() so results cannot arrive before a handler
                // is present.
                streamLoader.callback = new AdPlayer.LoadCallback() {
                    @Override
                    public void onError() {
                        // An error only shows a toast; the playlist is already hidden and the
                        // player stopped, so nothing resumes.
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoaded(ArrayList<QualityOption> items, boolean isHlsSupported) {
                        // With HLS support the user picks from the resolved labels; without it the
                        // first resolved url plays immediately.
                        if (isHlsSupported) {
                            if (items != null) {
                                // Labels keep the resolver's order, so dialog position m names
                                // items.get(m).
                                CharSequence[] linkQuality = new CharSequence[items.size()];
                                for (int m = 0; m < items.size(); m++) {
                                    linkQuality[m] = items.get(m).label;
                                }
                                final androidx.appcompat.app.g.a_2 al1 =
                                        new androidx.appcompat.app.g.a_2(context,
                                                R.style.MyAlertDialogTheme);
                                al1.setTitle(context.getString(R.string.select_qualities));
                                al1.a.m = true;

                                // The choice is handled by QualityChoiceListener, given items and
                                // the same captured values plus a QualitySelectionCallback bound
                                // to this adapter.
                                al1.c(linkQuality, new QualityChoiceListener(new QualitySelectionCallback(MediaAdapter.this, media, quality, previousTitle, mediaYear, episodeOrder, episodeName, season_video_id, season, name, seasonName, tvShow_video_id, subSize, videoId, index, tv_show_video_id, rating, drmKey, drmScheme, isDrm),
                                        media,
                                        quality,
                                        "1",
                                        previousTitle,
                                        items,
                                        mediaYear,
                                        episodeOrder,
                                        episodeName,
                                        season_video_id,
                                        season,
                                        name,
                                        seasonName,
                                        tvShow_video_id,
                                        subSize,
                                        videoId,
                                        index,
                                        tv_show_video_id,
                                        rating,
                                        drmKey,
                                        drmScheme,
                                        isDrm));

                                al1.m();
                            } else {
                                // A null list under HLS support only shows a toast.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // This route reads items.get(0).url without the null check used above,
                            // so it needs a non-empty list. The request matches the direct one
                            // below except for the url.
                            playbackRequest = MediaLinkBuilder.create(
                                    media.getId(),
                                    null,
                                    quality,
                                    "1",
                                    previousTitle,
                                    items.get(0).url,
                                    mediaYear,
                                    null,
                                    episodeOrder,
                                    episodeName,
                                    season_video_id,
                                    season,
                                    name,
                                    seasonName,
                                    null,
                                    tvShow_video_id,
                                    media.getPremium(),
                                    subSize,
                                    null,
                                    media.getStreamInfo(),
                                    videoId,
                                    index,
                                    tv_show_video_id,
                                    genre,
                                    media.getStreamExtra(),
                                    rating,
                                    drmKey,
                                    drmScheme,
                                    isDrm);
                            ((EasyPlexMainPlayer)context).initializePlayer(playbackRequest);
                        }
                    }
                };
                streamLoader.load(Link);
            } else {
                // Direct playback hands the unresolved link to initializePlayer.
                playbackRequest = MediaLinkBuilder.create(
                        media.getId(),
                        null,
                        quality,
                        "1",
                        previousTitle,
                        Link,
                        mediaYear,
                        null,
                        episodeOrder,
                        episodeName,
                        season_video_id,
                        season,
                        name,
                        seasonName,
                        null,
                        tvShow_video_id,
                        media.getPremium(),
                        subSize,
                        null,
                        media.getStreamInfo(),
                        videoId,
                        index,
                        tv_show_video_id,
                        genre,
                        media.getStreamExtra(),
                        rating,
                        drmKey,
                        drmScheme,
                        isDrm);
                ((EasyPlexMainPlayer)context).initializePlayer(playbackRequest);

            }
        }
    }

    /**
     * Leaving the RecyclerView clears adShown, drops the Appnext reference and destroys Appodeal
     * with the constant used at initialize.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adShown = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }

    /**
     * Runs whenever a row leaves the window, such as during scrolling, so the reset and the next
     * preload can repeat many times while the list scrolls.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((MediaViewHolder) holder);
        adShown = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }

    /**
     * Holds the generated binding for one row; the click listener set in onBindViewHolder receives
     * the holder together with its Media.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMoviesListBinding binding;
        // The adapter this holder belongs to (callers read it as adapter, outer or this$0).
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;

        public MediaViewHolder(PlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int viewType = 0;
    }

    /**
     * b treats rows as the same item when their ids are equal, which throws if the old id is null;
     * a then decides whether content changed using Media.equals.
     */
    public static final androidx.recyclerview.widget.i_2.e_2 diffCallback = new androidx.recyclerview.widget.i_2.e_2() {
        @Override
        public final boolean b(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            return oldMedia.getId().equals(newMedia.getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean a(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }
    };

}
