package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.data.repo.MediaRepository;
import app.databinding.FeaturedMovieBinding;
import app.databinding.ItemMovieBinding;
import app.episodes.Episode;
import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.Dialogs;
import app.ui.listeners.CommentSendListener;
import app.managers.AdConfigProvider;
import app.model.media.MediaLinkBuilder;
import app.ui.listeners.ActionClickListener2;
import cast.CastSessionManager;
import client.ApiClient;
import handlers.MediaItemClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import listeners.DialogWebCastClickListener;
import model.LoginAction;
import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * Adapter for a ranked poster row. Each media type gets its own text fields and listeners.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> mediaList;

    // The featured cards' services. The card's listeners reach them through the holder's adapter
    // and read several of them under more than one name: each name gets the same object.
    public Context activity;
    public ApiClient apiClient;
    public ApiClient settingsManager;
    public ApiClient settings;
    public ApiClient configProvider;
    public AdConfigProvider authManager;
    public SharedPreferences preferences;
    public SharedPreferences prefs;
    public MediaRepository mediaRepository;
    public MediaRepository repository;
    public MediaRepository userRepository;
    public MediaRepository mediaListRepository;
    public MediaRepository favoriteRepository;
    public MediaRepository apiService;
    public final vj.a_2 compositeDisposable = new vj.a_2();
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Resolver of host links; made anew for each link it resolves.
    public AdPlayer adPlayer;
    public InterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;
    // The AdMob rewarded ad and the StartApp ad the card's watch-ads gate shows (CommentSendListener kind 1).
    public com.google.android.gms.ads.rewarded.RewardedAd adMobAd;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    public CountDownTimer countDownTimer;
    public boolean adsWebViewLoaded;
    // The featured anime or serie being stored as a favourite.
    public Animes anime;
    public Series series;
    // The genre shown with the card; the last genre of the media being played.
    public String genre;
    public String genreName;
    public String mediaGenre;
    public String currentPosition;
    public String seasonNumber;
    public String streamExtra;
    // The signed-in user, read when a call needs its token.
    public Provider<LoginAction> session;
    // The link handed to the built-in player last, under the names its builders store it.
    public MediaLinkBuilder mediaKey;
    public MediaLinkBuilder mediaModel;
    public MediaLinkBuilder mediaStream;
    public MediaLinkBuilder mediaLink;
    public MediaLinkBuilder mediaOption;

    @Override
    public int getItemCount() {
        // A null list reports zero items, so no position is bound until mediaList is set.
        return this.mediaList != null ? this.mediaList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMovieBinding binding = ItemMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);

        return new MediaViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = holder.adapter.mediaList.get(position);

        // Both branches set visibility because holders are recycled and would otherwise keep the
        // last item's state.
        if (media.getDuration() != null) {
            holder.binding.durationText.setText(media.getDuration());
            holder.binding.durationText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.durationText.setVisibility(View.GONE);
        }

        String type = media.getType();
        // A null type throws NullPointerException here. Types other than the three below leave
        // genre, title and both listeners as the recycled view last had them.
        Objects.requireNonNull(type);

        switch (type) {
            case "anime":
                holder.binding.genreText.setText(media.getName());
                // Rank is 1-based: position 0 shows "TOP 1".
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new MediaNameLongClickListener(holder, media, 1));
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener2(holder, media, 7));
                break;
            case "movie":
                holder.binding.genreText.setText(media.getTitle());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new MediaTitleLongClickListener(holder, media));
                holder.binding.rootLayout.setOnClickListener(new com.stripe.android.view.c_2(holder, media, 3));
                break;
            case "serie":
                holder.binding.genreText.setText(media.getName());
                holder.binding.titleText.setText("TOP " + (position + 1));
                holder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(holder, media));
                holder.binding.rootLayout.setOnClickListener(new MediaItemClickListener(holder, media, 7));
                break;
        }

        // Only a premium value of exactly 1 shows yearText.
        if (media.getPremium() == 1) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.yearText.setVisibility(View.GONE);
        }

        // The bar gets half the vote average, e.g. 7.6 becomes 3.8, while summaryText shows the
        // unhalved 7.6.
        holder.binding.ratingBar.setRating((float) (media.getVoteAverage() / 2.0f));
        holder.binding.summaryText.setText(String.valueOf(media.getVoteAverage()));

        AppUtils.loadImage(
                holder.adapter.context,
                holder.binding.movieImage,
                media.getPosterPath());
    }

    /**
     * onBindViewHolder reads the list through adapter, so a holder must be bound by the adapter
     * that created it.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        // the adapter that created this holder
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final ItemMovieBinding binding;

        public MediaViewHolder(ItemMovieBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }

    /**
     * Holder of a featured card. Its listeners reach the adapter as adapter, outer, owner or
     * this$0 (the same adapter), and play what the card shows through the methods below.
     */
    public final class DetailsScreen extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;
        public static final int counter = 0;
        public static final int REQUEST_CODE = 0;
        // the adapter that created this holder
        public final MediaListAdapter adapter = MediaListAdapter.this;
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaListAdapter owner = MediaListAdapter.this;
        public final MediaListAdapter this$0 = MediaListAdapter.this;
        public final FeaturedMovieBinding binding;
        public final FeaturedMovieBinding views;
        // Whether the card's title is in the account's favourites: FavoriteStatusObserver sets it,
        // each online toggle flips it.
        public boolean isFavorite;
        // What an ad shown before playback leaves to play once it closes.
        public Media pendingMedia;
        public String pendingType;

        public DetailsScreen(FeaturedMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.views = binding;
        }

        public void openMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void openSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void openAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void openStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        /** Opens the details page of the media ("movie" extra, as every details page reads it). */
        private void open(Class<?> page, Media media) {
            Intent intent = new Intent(adapter.context, page);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        public void openEmbed(String link) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            adapter.context.startActivity(intent);
        }

        /** Shows an interstitial first; the media plays by its type once the ad is closed. */
        public static void showAdAndPlay(DetailsScreen screen, Media media, String type) {
            screen.pendingMedia = media;
            screen.pendingType = type;
            InterstitialAd ad = new InterstitialAd(screen.adapter.context,
                    screen.adapter.apiClient.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AdInterstitialHandler(screen, ad, type, media)).build());
        }

        /** The closed ad of showAdAndPlay hands back here. */
        public void playAfterAd() {
            adapter.interstitialAd = null;
            if (pendingMedia != null) {
                playNow(this, pendingMedia, pendingType);
            }
        }

        /**
         * The watch-ads gate: the subscribe dialog, whose watch button shows the rewarded ad of the
         * settings' network (CommentSendListener kind 1); the ad's end plays or opens the media.
         */
        public static void playByType(DetailsScreen screen, Media media, String type) {
            Dialog dialog = new Dialog(screen.adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new CommentSendListener(screen, media, type, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public static void playNow(DetailsScreen screen, Media media, String type) {
            switch (type) {
                case "movie":
                    screen.playMovie(media);
                    break;
                case "serie":
                    screen.playSerie(media);
                    break;
                case "anime":
                    screen.playAnime(media);
                    break;
                case "streaming":
                    screen.playStreaming(media);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }

        /** The servers of a movie: a tap plays the tapped one (StreamOptionClickListener2). */
        public void playMovie(Media media) {
            showServers(media, media.getVideos(), 1);
        }

        public void playStreaming(Media media) {
            showServers(media, media.getVideos(), 1);
        }

        /** The servers of the first episode of the first season. */
        public void playSerie(Media media) {
            if (media.getSeasons() == null || media.getSeasons().isEmpty()
                    || media.getSeasons().get(0).getEpisodes().isEmpty()) {
                Dialogs.showNoStreamEpisodeDialog(adapter.context);
                return;
            }
            showServers(media, ((Episode) media.getSeasons().get(0).getEpisodes().get(0)).getVideos(), 0);
        }

        public void playSeries(Media media) {
            playSerie(media);
        }

        public void playAnime(Media media) {
            playSerie(media);
        }

        /** After the ad's countdown: the servers of the media. */
        public void loadStream(Media media) {
            playMovie(media);
        }

        private void showServers(Media media, List<StreamSource> links, int kind) {
            if (links == null || links.isEmpty()) {
                Dialogs.showNoStreamDialog(adapter.context);
                return;
            }
            CharSequence[] servers = new CharSequence[links.size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.player_servers))
                    .setCancelable(true)
                    .setItems(servers, new StreamOptionClickListener2(this, media,
                            CastSessionManager.getCurrentCastSession(adapter.context), kind))
                    .show();
        }

        /** Plays the link of the media's source at index in the built-in player. */
        public void playStream(Media media, int index, String link) {
            AppUtils.startPlayer(adapter.context, link, media, adapter.settingsManager);
        }

        public static void startStream(DetailsScreen screen, Media media, String url, String label, int position) {
            screen.playStream(media, position, url);
        }

        /** Has the resolver read a host link; its qualities come back to the card's MovieAdapterListener. */
        public void resolveStream(Media media, int index, StreamSource source) {
            adapter.adPlayer = new AdPlayer(adapter.context);
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            adapter.adPlayer.callback = new MovieAdapterListener(media, index, source);
            adapter.adPlayer.load(source.getLink());
        }

        /**
         * Sends the link of the media or episode to the connected Cast device, as the queue popup
         * over the card says (the built-in player without one).
         */
        public void startCast(Object item, String link) {
            AppUtils.castToQueue(itemView, link, item, adapter.settingsManager,
                    (info, client) -> new com.google.android.exoplayer2.analytics.z_2(this, info, client));
        }

        public void castStream(Media media, CastSession session, String link) {
            startCast(media, link);
        }

        public void castStream(Episode episode, CastSession session, String link, Media media) {
            startCast(episode, link);
        }

        public void castEpisode(Episode episode, CastSession session, String link, Media media) {
            startCast(episode, link);
        }

        public void startCasting(Episode episode, CastSession session, String link, Media media) {
            startCast(episode, link);
        }

        /** Lets the user pick the player the link opens in (the player sheet of MovieAdapterListener). */
        public void showPlayerChooser(Media media, String link, String server, StreamSource source) {
            QualityOption option = new QualityOption();
            option.label = server;
            option.url = link;
            ArrayList<QualityOption> qualities = new ArrayList<>();
            qualities.add(option);
            new MovieAdapterListener(media, media.getVideos().indexOf(source), source).showPlayers(qualities, 0);
        }

        // The callbacks the card's dialogs hand back to; each reaches the card under its own name.

        /**
         * The qualities the resolver found in a host link of the card's movie, as the movie page's
         * StreamsCallback takes them: the user picks one when the host offers a choice, else the
         * first plays. The pick goes to the Cast device, to the player sheet when the settings offer
         * the players, else to the built-in player.
         */
        public final class MovieAdapterListener implements AdPlayer.LoadCallback {
            public final DetailsScreen outer = DetailsScreen.this;
            public final DetailsScreen screen = DetailsScreen.this;
            public final DetailsScreen parent = DetailsScreen.this;
            public final Media media;
            public final int index;
            public final StreamSource source;

            public MovieAdapterListener(Media media, int index, StreamSource source) {
                this.media = media;
                this.index = index;
                this.source = source;
            }

            @Override
            public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
                if (qualities == null || qualities.isEmpty()) {
                    Dialogs.showNoStreamDialog(adapter.context);
                } else if (chooser && qualities.size() > 1) {
                    CharSequence[] labels = new CharSequence[qualities.size()];
                    for (int i = 0; i < labels.length; i++) {
                        labels[i] = qualities.get(i).label;
                    }
                    new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                            .setTitle(adapter.context.getString(R.string.select_qualities))
                            .setCancelable(true)
                            .setItems(labels, (dialog, which) -> play(qualities, which))
                            .show();
                } else {
                    play(qualities, 0);
                }
            }

            @Override
            public void onError() {
                Dialogs.showNoStreamDialog(adapter.context);
            }

            public void play(ArrayList<QualityOption> qualities, int which) {
                CastSession session = CastSessionManager.getCurrentCastSession(adapter.context);
                if (session != null && session.isConnected()) {
                    startCast(media, qualities.get(which).url);
                } else if (adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
                    showPlayers(qualities, which);
                } else {
                    playStream(media, index, qualities.get(which).url);
                }
            }

            /** The player sheet (dialog_bottom_stream): each row hands the picked quality to its player. */
            public void showPlayers(ArrayList<QualityOption> qualities, int which) {
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.vlc).setOnClickListener(new VlcClickListener(this, qualities, which, media, dialog, 0));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(new StreamDialogClickListener(this, qualities, which, media, source, dialog));
                dialog.findViewById(R.id.webCast).setOnClickListener(new DialogWebCastClickListener(this, qualities, which, media, dialog, 0));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                        new app.ui.listeners.StreamOptionClickListener(this, qualities, which, media, index, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }

        public final class SeriesAdapterListener {
            public final DetailsScreen parent = DetailsScreen.this;
        }

        public final class DetailsScreenHolder {
            public final DetailsScreen outer = DetailsScreen.this;
        }

        public final class ActionHolder {
            public final DetailsScreen screen = DetailsScreen.this;
        }

        public final class SeasonQualityCallback {
            public final DetailsScreen this$1 = DetailsScreen.this;
        }

        public final class QualityDialogOwner {
            public final DetailsScreen owner = DetailsScreen.this;
        }

        public final class AdLoadHandler {
            public final DetailsScreen holder = DetailsScreen.this;
        }

        public final class LoadCallback {
            public final DetailsScreen parent = DetailsScreen.this;
        }
    }
}
