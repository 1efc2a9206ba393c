/*
 * Lists Media items in a RecyclerView on the player screen and plays the item the user picks. On
 * the first bind after creation or a detach, it sets up the ad network named by the server config,
 * then sets adLoaded so later binds skip the setup. Playback goes through the static playMedia,
 * which ad callbacks such as AdClosedHandler also call. playMedia stops the current player, then
 * shows a quality dialog, opens an embed screen, resolves the link through AdPlayer, or builds a
 * request in playDirect for EasyPlexMainPlayer. Both context and activity are cast to that
 * activity, so they must be one.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;

import app.databinding.PlayerMoviesListBinding;
import app.model.media.MediaLinkBuilder;
import app.data.repo.MediaRepository;
import app.main.ApiConfig;
import app.main.AppUtils;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;
import player.AdPlayer;
import app.ui.listeners.ItemMenuClickListener2;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import v4.BaseListAdapter;

public final class MediaAdapter2 extends BaseListAdapter<Media, MediaAdapter2.MediaViewHolder2> {
    public final Context context;

    public final contract.PlayerHost activity;
    public Interstitial interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public StartAppAd startAppAd;
    public final AdConfigProvider prefs;
    public final ApiClient settings;
    public final SessionManager analytics;
    public final MediaRepository config;
    /**
     * Set to true after the first bind and back to false by playMedia and both detach hooks, so
     * the ad setup runs again on the next bind.
     */
    public boolean adLoaded = false;
    /**
     * Written by playMedia and read by playDirect, so playDirect uses the genre of the item that
     * playMedia saw last.
     */
    public String genre;
    /**
     * Holds the request most recently passed to initializePlayer.
     */
    public MediaLinkBuilder lastRequest;
    public MediaAdapter2(Context context, contract.PlayerHost activity, AdConfigProvider prefs, ApiClient settings, SessionManager analytics, MediaRepository config) {
        super(diffCallback);
        this.context = context;
        this.activity = activity;
        this.prefs = prefs;
        this.settings = settings;
        this.analytics = analytics;
        this.config = config;
    }
    /**
     * a compares whole items with Media.equals; b compares only their ids, so an item whose id is
     * unchanged but whose content differs counts as the same item with new content.
     */
    public static final androidx.recyclerview.widget.i_2.e_2 diffCallback = new androidx.recyclerview.widget.i_2.e_2() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals(newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            Media oldUser = (Media) oldItem;
            Media newUser = (Media) newItem;
            return oldUser.getId().equals(newUser.getId());
        }
    };
    @Override
    public final MediaViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder2(PlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
    @Override
    public final void onBindViewHolder(MediaViewHolder2 holder, int position) {

        final Media item = getItem(position);
        Objects.requireNonNull(item);
        // The image is loaded on every bind, including rebinds of recycled holders.
        AppUtils.loadImage(context, holder.binding.itemImage, item.getImageUrl());

        // The configured ad network is set up once, until the adapter or a view is detached
        if (!adLoaded) {
            // Each network name is compared with a string resource, so an unknown or null name
            // matches no branch.
            String adNetwork = settings.getConfig().getAdNetwork();
            if(context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(settings.getConfig().getVungleId(), new app.listeners.VungleLoadListener());
            } else if(context.getString(R.string.applovin).equals(adNetwork)) {
                maxInterstitialAd = new MaxInterstitialAd( settings.getConfig().getApplovinId() , (EasyPlexMainPlayer) context );
                maxInterstitialAd.loadAd();
            } else if(context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(context);
                interstitialAd = new Interstitial(context, settings.getConfig().getAppnextId());
                interstitialAd.loadAd();
            } else if(context.getString(R.string.ironsource).equals(adNetwork) && settings.getConfig().getIronSourceKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settings.getConfig().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if(context.getString(R.string.startapp).equals(adNetwork) && settings.getConfig().getStartAppId() != null) {
                if(settings.getConfig().getStartAppId() != null) {
                    startAppAd = new StartAppAd(context);
                }
            } else if(context.getString(R.string.appodeal).equals(adNetwork) && settings.getConfig().getAppodealKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, settings.getConfig().getAppodealKey(), 3);
            }
            // Set even when no branch ran, so a config with no matching network is not checked
            // again until a detach or playMedia clears the flag.
            adLoaded = true;
        }

        // A new listener is made on each bind, so a recycled holder gets a listener bound to its
        // current item.
        holder.binding.itemFrame.setOnClickListener(new ItemMenuClickListener2(holder, item, 8));

    }
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag and destroying Appodeal here means the next bind initializes the
        // network again.
        adLoaded = false;
        Appodeal.destroy(3);
    }

    @Override
    public final void onViewDetachedFromWindow(MediaViewHolder2 holder) {
        super.onViewDetachedFromWindow(holder);
        // Any single holder leaving the window resets ads for the whole adapter, not just for that
        // row.
        adLoaded = false;
        Appodeal.destroy(3);
    }

    public final class MediaViewHolder2 extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Read by AdClosedHandler to reach the adapter from a holder.
         */
        public final MediaAdapter2 adapter;
        // The adapter again, under the name the watch-ads dialog reads (DialogOptionClickListener kind 3).
        public final MediaAdapter2 this$0 = MediaAdapter2.this;
        public final PlayerMoviesListBinding binding;

        public MediaViewHolder2(PlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.adapter = MediaAdapter2.this;
        }

    }
    /**
     * Clears adLoaded and shuts down the running player before choosing how to play. Every branch
     * except the quality dialog reads getStreamSources().get(0), so an item with no sources throws
     * IndexOutOfBoundsException there.
     */
    public static void playMedia(MediaAdapter2 adapter, Media item) {
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.activity).hidePanel();
        ((EasyPlexMainPlayer) adapter.context).stopPlayer();
        ((EasyPlexMainPlayer) adapter.context).releasePlayer();

        // Quality mode 1 lets the user choose a source. With two sources, the list has two
        // entries, each in the form "quality - provider".
        if (adapter.settings.getConfig().getQualityMode() == 1) {

            String[] list = new String[item.getStreamSources().size()];
            for (int j = 0; j < item.getStreamSources().size(); j++) {
                list[j] = (item.getStreamSources().get(j).getQuality() + " - " + item.getStreamSources().get(j).getProvider());
            }

            androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            builder.a.m = true;
            builder.c(list, new StreamAdHelper(adapter, item, 0));
            builder.m();
        } else {
            // Copied into the shared ApiConfig fields only when the value is non-empty; otherwise
            // the value from an earlier item stays in place.
            if (item.getStreamSources().get(0).getToken() != null && !item.getStreamSources().get(0).getToken().isEmpty()) {
                ApiConfig.pendingToken = (item.getStreamSources().get(0).getToken());
            }
            if (item.getStreamSources().get(0).getAppName() != null && !item.getStreamSources().get(0).getAppName().isEmpty()) {
                ApiConfig.appName = (item.getStreamSources().get(0).getAppName());
            }

            String directLink = item.getStreamSources().get(0).getLink();
            // Keeps the name of the last genre. An empty list leaves it null.
            adapter.genre = null;
            for (Genre genre : item.getGenres()) {
                adapter.genre = genre.getName();
            }
            // Embed sources open in EmbedActivity with the link and the whole Media object as
            // extras, and do not use the player.
            if (item.getStreamSources().get(0).getEmbed() == 1) {
                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", directLink);
                intent.putExtra("movie", item);
                adapter.context.startActivity(intent);


            } else if (item.getStreamSources().get(0).getAdMode() == 1) {

                // For ad-mode sources, AdPlayer resolves the link first, and
                // MediaQualityPickerCallback handles the result.
                AdPlayer adPlayer = new AdPlayer(adapter.context);
                if(adapter.settings.getConfig().getAppLovinKey() != null && !com.applovin.impl.sdk.c.f_2.h(adapter.settings)) {
                    // apiKey and serverUrl are static, so they apply to every AdPlayer, not just
                    // this one.
                    AdPlayer.apiKey = (adapter.settings.getConfig().getApiKey());
                }
                AdPlayer.serverUrl = (ApiConfig.serverUrl);

                adPlayer.callback = new MediaQualityPickerCallback(adapter, item);
                adPlayer.load(directLink);

            } else {
                // Any other source plays its first link as it stands.
                adapter.playDirect(item, directLink);

            }
        }
    }

    /**
     * Builds the player request from the item and its first stream source, plus the genre that
     * playMedia stored, and keeps it in lastRequest before starting playback.
     */
    public final void playDirect(Media item, String directLink) {
        String movieName = item.getSlug();
        String quality = item.getStreamSources().get(0).getQuality();
        lastRequest = MediaLinkBuilder.create(item.getId(), null, quality, "0", item.getDescription(), directLink, movieName,
                null, null, null, null, null, null, null, null,
                null, item.getPosterUrl(), item.getStreamSources().get(0).getQualityId(), null, item.getReleaseDate(), item.getImageUrl(), item.getRating(), item.getRuntime(), genre, null, item.getCountry(), item.getStreamSources().get(0).getFormat(),
                item.getStreamSources().get(0).getSubtitle(), item.getStreamSources().get(0).getHeaders());
        ((EasyPlexMainPlayer) context).initializePlayer(lastRequest);
    }
}
