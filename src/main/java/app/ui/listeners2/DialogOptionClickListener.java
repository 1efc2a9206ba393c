/*
 * Dispatches a tap on a dialog option to one of six actions, chosen by the int kind given at
 * construction. The source and payload are held as Object and cast in each branch to the holder
 * and data types that branch expects, so the caller must pair kind with matching objects or a
 * ClassCastException follows. Branches 2 and 4 and the default pass a link to an AppUtils helper
 * for external playback and then hide or dismiss the dialog. Kind 3 instead pauses the player and
 * starts an interstitial for the ad network named in settings, handing the holder and media to
 * that network's listener.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import streams.StreamSource;

import app.listeners.DownloadPresenter;
import app.main.AppUtils;
import app.player.ads.AdClosedHandler;
import app.player.ads.AdHiddenPlayListener;
import app.player.ads.AdmobMediaLoadCallback;
import app.player.ads.AppnextAdClickListener;
import app.player.ads.AppnextErrorListener;
import app.player.ads.AppnextLoadedListener2;
import app.ui.listeners2.EpisodeAdOpenedListener;
import app.player.ads.AppodealInterstitialListener2;
import app.player.ads.FacebookInterstitialListener;
import app.player.ads.IronSourceMediaListener2;
import app.player.ads.MediaAdapter2;
import app.player.ads.StartAppMediaListener2;
import app.player.ads.UnityPlayListener;
import app.player.ads.VunglePlayListener;
import com.valsavex.ui.player.views.EasyPlexPlayerView;
import app.settings.SettingsManager;
import app.ui.medias.MediaStreamAdapter;
import app.ui.servers.StreamServerAdapter;

public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 and 1 serve latest-episode items, 2 a server row, 3 the ad path and 4
     * downloads. Any other value takes the default branch, which expects a media stream link
     * observer.
     */
    public final int kind;
    /**
     * Holder whose enclosing adapter supplies context, settings and clients; its runtime type must
     * match the branch chosen by kind.
     */
    public final Object source;
    /**
     * Data for the branch: a LatestEpisodes, a link String, a Media or an Episode, depending on
     * kind.
     */
    public final Object payload;
    public final Dialog dialog;

    public DialogOptionClickListener(Object source, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 is built by EpisodeSourceClickListener, which reaches the adapter's
                    // context and apiClient through its ViewHolder.
                    EpisodeSourceClickListener listener = (EpisodeSourceClickListener) this.source;
                    LatestEpisodes episode = (LatestEpisodes) payload;
                    Dialog dialog = this.dialog;
                    AppUtils.playEpisodeExternally(listener.holder.this$0.context, episode.getLink(), episode,
                            listener.holder.this$0.apiClient);
                    // hide() leaves the dialog undismissed, while branches 2 and 3 call dismiss().
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    // Same action as kind 0, but here the source is the ViewHolder itself rather
                    // than an observer that wraps it.
                    LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) this.source;
                    LatestEpisodes episode = (LatestEpisodes) payload;
                    Dialog dialog = this.dialog;
                    AppUtils.playEpisodeExternally(holder.this$0.context, episode.getLink(), episode,
                            holder.this$0.apiClient);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    StreamServerAdapter.ServerViewHolder holder = (StreamServerAdapter.ServerViewHolder) this.source;
                    String link = (String) payload;
                    Dialog dialog = this.dialog;
                    StreamServerAdapter adapter = holder.this$0;
                    // The media and settingsManager come from the enclosing StreamServerAdapter;
                    // the null and false arguments are passed as they stand.
                    AppUtils.playLinkExternally(adapter.context, link, adapter.media, adapter.settingsManager, null, false);
                    dialog.dismiss();
                    return;
                }
            case 3:
                {
                    MediaAdapter2.MediaViewHolder2 handler = (MediaAdapter2.MediaViewHolder2) this.source;
                    Media media = (Media) payload;
                    Dialog dialog = this.dialog;
                    ((EasyPlexMainPlayer) handler.this$0.activity).pausePlayer();
                    // The network name from settings is compared against string resources in
                    // order, and the first equal one wins; the last branch compares against a
                    // literal instead.
                    String network = handler.this$0.settings.getSettings().getAdNetwork();
                    if (handler.this$0.context.getString(R.string.applovin).equals(network)) {
                        handler.this$0.maxInterstitialAd.showAd();
                        // The listener is set after showAd() is called; AdHiddenPlayListener
                        // receives this holder and media.
                        handler.this$0.maxInterstitialAd.setListener(new AdHiddenPlayListener(handler, media));
                    } else if (handler.this$0.context.getString(R.string.vungle).equals(network)) {
                        Vungle.playAd(handler.this$0.settings.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VunglePlayListener(handler, media));
                    } else if (handler.this$0.context.getString(R.string.ironsource).equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        // The interstitial load is requested before the listener is registered;
                        // the listener gets the adapter and media.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(new IronSourceMediaListener2(manager, media));
                    } else if (handler.this$0.context.getString(R.string.appnext).equals(network)) {
                        handler.this$0.interstitialAd.showAd();
                        // The loaded, opened, clicked and error callbacks use shared static
                        // listener instances; only the closed callback gets a new handler carrying
                        // this holder and media.
                        handler.this$0.interstitialAd.setOnAdLoadedCallback(AppnextLoadedListener2.MEDIA_LOADED);
                        handler.this$0.interstitialAd.setOnAdOpenedCallback(EpisodeAdOpenedListener.EPISODE_OPENED_DEFAULT);
                        handler.this$0.interstitialAd.setOnAdClickedCallback(AppnextAdClickListener.MEDIA_ACTION);
                        handler.this$0.interstitialAd.setOnAdClosedCallback(new AdClosedHandler(handler, media));
                        handler.this$0.interstitialAd.setOnAdErrorCallback(AppnextErrorListener.MEDIA_ERROR);
                    } else if (handler.this$0.context.getString(R.string.startapp).equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        manager.startAppAd.showAd(new StartAppMediaListener2(manager, media));
                    } else if (handler.this$0.context.getString(R.string.unityads).equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        ((EasyPlexMainPlayer) manager.activity).pausePlayer();
                        ((EasyPlexPlayerView) ((EasyPlexMainPlayer) manager.context).uiController).setControlsVisible(false);
                        UnityAds.show((EasyPlexMainPlayer) manager.context,
                                manager.settings.getSettings().getUnityPlacementId(),
                                new UnityPlayListener(manager, media));
                    } else if (handler.this$0.context.getString(R.string.admob).equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        ((EasyPlexMainPlayer) manager.activity).pausePlayer();
                        // The interstitial is loaded with a default empty request;
                        // AdmobMediaLoadCallback gets the load result along with the adapter and
                        // media.
                        AdRequest request = new AdRequest.Builder().build();
                        InterstitialAd.load(manager.context, manager.settings.getSettings().getAdmobInterstitialId(),
                                request, new AdmobMediaLoadCallback(manager, media));
                    } else if (handler.this$0.context.getString(R.string.facebook).equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(manager.context,
                                manager.settings.getSettings().getFacebookInterstitialId());
                        // A new interstitial is created on each tap, and the listener is attached
                        // through the load config; the listener also holds the ad instance.
                        FacebookInterstitialListener listener = new FacebookInterstitialListener(manager, ad, media);
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                    } else if ("Appodeal".equals(network)) {
                        MediaAdapter2 manager = handler.this$0;
                        // Appodeal is matched by a literal string rather than a resource; this
                        // branch registers interstitial callbacks carrying the adapter and media.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(manager, media));
                    }
                    // Runs for every network, including a name that matched nothing.
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    DownloadPresenter.DownloadViewHolder holder = (DownloadPresenter.DownloadViewHolder) this.source;
                    Episode episode = (Episode) payload;
                    Dialog dialog = this.dialog;
                    // Plays the episode's first video; an empty video list throws
                    // IndexOutOfBoundsException before the dialog is hidden.
                    AppUtils.playStreamExternally(holder.this$0.context,
                            ((StreamSource) episode.getVideos().get(0)).getLink(), episode,
                            holder.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
            default:
                {
                    MediaStreamAdapter.StreamViewHolder.StreamLinkObserver observer = (MediaStreamAdapter.StreamViewHolder.StreamLinkObserver) this.source;
                    Media media = (Media) payload;
                    Dialog dialog = this.dialog;
                    // Context and settingsManager are reached through two enclosing levels: from
                    // the observer to its StreamViewHolder, then to the adapter.
                    Context context = observer.this$1.this$0.context;
                    // Uses the first video's link, so the media must carry at least one video.
                    String link = ((StreamSource) media.getVideos().get(0)).getLink();
                    SettingsManager settingsManager = observer.this$1.this$0.settingsManager;
                    StreamSource video = (StreamSource) media.getVideos().get(0);
                    AppUtils.playMediaExternally(context, link, media, settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
