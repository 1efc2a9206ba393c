/*
 * Handles clicks in item dialogs for downloads, favourites, latest episodes and the player's media
 * list, with caseId choosing the action. The three Object fields are cast to whatever that case
 * needs. Some cases start background work: observing a series record, removing a favourite, or
 * running a completion action on the IO scheduler. Others start an episode, or, in case 5, pause
 * the player and show an interstitial from the ad network named in settings, passing the adapter
 * and media to its listener. Case 0 has no dialog to close, since its third field is a context;
 * every other case closes its dialog after starting the action.
 */
package app.ui.dialogs;

import app.main.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.core.DownloadCompletionHandler;
import app.player.PlayerController;
import app.favourites.AddFavouriteObserver;
import app.favourites.MoviesAdapter;
import app.favourites.SeriesAdapter;
import app.favourites.StreamsAdapter;
import app.listeners.DownloadPresenter;
import app.reactive.ActionTask;
import app.reactive.DisposableSet;
import schedulers.WorkSchedulers;
import app.data.repo.MediaRepository;
import latest.AdClickedListener;
import app.ui.listeners2.AdLoadedListener2;
import app.ui.listeners2.EpisodeAdOpenedListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.LatestEpisodesAdapter.ViewHolder;
import app.player.ads.AdmobLoadCallback;
import app.player.ads.AppnextIgnoreErrorListener;
import app.player.ads.AppodealInterstitialCallbacks;
import app.player.ads.MaxInterstitialListener;
import app.player.ads.FacebookInterstitialListener2;
import app.player.ads.IronSourceInterstitialListener2;
import app.player.ads.MediaAdapter;
import app.player.ads.StartAppMediaListener;
import app.player.ads.UnityMediaAdListener;
import app.player.ads.VungleCompletionCallback;
import app.util.RxHelper;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.episodes.Episode;
import streams.StreamSource;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which action runs.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values 0 to 5 have their own cases and all others run the
     * default.
     */
    public final int caseId;
    public final Object state;
    public final Object item;
    /**
     * Holds a Dialog in every case except 0, where it holds the Context used as lifecycle owner.
     */
    public final Object dialog;

    public DialogClickListener(Object state, Object item, Object dialog, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (caseId) {

        case 0: {
            DownloadsAdapter.ViewHolder holder = (DownloadsAdapter.ViewHolder) state;
            DownloadItem downloadItem = (DownloadItem) item;
            Context context = (Context) dialog;
            MediaRepository repository = holder.this$0.repository;
            // The download's media id is stored as a string. A value that is not a whole number
            // throws NumberFormatException here.
            int mediaId = Integer.parseInt(downloadItem.info.mediaId);
            // The context must be a BaseActivity, because it serves as the lifecycle owner. The
            // observer gets the holder, context and download item for each emitted series record.
            repository.seriesDao.getById(mediaId).observe((BaseActivity) context, new DownloadDetailsObserver(holder, context, downloadItem));
            break;
        }

        case 1: {
            LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) state;
            LatestEpisodes episode = (LatestEpisodes) item;
            Dialog itemDialog = (Dialog) dialog;
            // The episode's own link is played, so no quality choice is offered.
            ViewHolder.playEpisode(holder, episode, episode.getLink());
            itemDialog.hide();
            break;
        }

        case 2: {
            MoviesAdapter.MoviesViewHolder holder = (MoviesAdapter.MoviesViewHolder) state;
            Media media = (Media) item;
            Dialog itemDialog = (Dialog) dialog;
            // The removal runs on the IO scheduler, and its result is delivered to
            // AddFavouriteObserver (a toast) on the main thread.
            RxHelper.observeOnMain(holder.owner.mediaListRepository.removeFavourite(media.getId()).subscribeOn(WorkSchedulers.IO)).subscribe(new AddFavouriteObserver(holder));
            itemDialog.dismiss();
            // A runnable built from the holder is posted to the main looper and runs 300 ms later,
            // after the dialog has been dismissed.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.appcompat.widget.d_2(holder, 12), 300L);
            break;
        }

        case 3: {
            SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) state;
            Series series = (Series) item;
            Dialog itemDialog = (Dialog) dialog;
            DisposableSet disposables = holder.owner.disposables;
            // The series removal action runs as a task subscribed on the IO scheduler. The
            // subscription is kept in the owner's disposable set.
            DownloadCompletionHandler action = new DownloadCompletionHandler(holder, series, 3);
            ActionTask task = new ActionTask(action);
            disposables.add(task.subscribeOn(WorkSchedulers.IO).subscribe());
            itemDialog.dismiss();
            break;
        }

        case 4: {
            StreamsAdapter.StreamsViewHolder holder = (StreamsAdapter.StreamsViewHolder) state;
            Stream stream = (Stream) item;
            Dialog itemDialog = (Dialog) dialog;
            DisposableSet disposables = holder.owner.disposables;
            // Same pattern as case 3, applied to a stream entry.
            DownloadCompletionHandler action = new DownloadCompletionHandler(holder, stream, 4);
            ActionTask task = new ActionTask(action);
            disposables.add(task.subscribeOn(WorkSchedulers.IO).subscribe());
            itemDialog.dismiss();
            break;
        }

        case 5: {
            MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) state;
            Media media = (Media) item;
            Dialog itemDialog = (Dialog) dialog;
            ((EasyPlexMainPlayer) holder.this$0.activity).pausePlayer();
            String adNetwork = holder.this$0.settingsProvider.getSettings().getAdNetwork();
            // The configured ad network is matched against string resources; only the first match
            // runs.
            if (holder.this$0.context.getString(R.string.applovin).equals(adNetwork)) {
                holder.this$0.maxInterstitialAd.showAd();
                // The listener that receives the adapter's media is set after showAd is called on
                // the interstitial.
                holder.this$0.maxInterstitialAd.setListener(new MaxInterstitialListener(holder, media));
            } else if (holder.this$0.context.getString(R.string.vungle).equals(adNetwork)) {
                ((EasyPlexMainPlayer) holder.this$0.activity).pausePlayer();
                ((PlayerController) ((EasyPlexMainPlayer) holder.this$0.context).getPlayerController()).setPlayWhenReady(false);
                // The player is also stopped from resuming on its own while the ad plays.
                Vungle.playAd(holder.this$0.settingsProvider.getSettings().getVungleInterstitialId(), new AdConfig(), new VungleCompletionCallback(holder, media));
            } else if (holder.this$0.context.getString(R.string.ironsource).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                ((EasyPlexMainPlayer) adapter.activity).pausePlayer();
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                IronSource.loadInterstitial();
                // The interstitial is requested to load, and the listener that receives the
                // adapter and media is then registered.
                IronSource.setInterstitialListener(new IronSourceInterstitialListener2(adapter, media));
            } else if (holder.this$0.context.getString(R.string.appnext).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                ((EasyPlexMainPlayer) adapter.activity).pausePlayer();
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                // Each click builds a new interstitial from the configured placement id, replacing
                // the adapter's previous one.
                adapter.interstitialAd = new Interstitial(adapter.context, adapter.settingsProvider.getSettings().getAppnextPlacementId());
                adapter.interstitialAd.loadAd();
                adapter.interstitialAd.showAd();
                adapter.interstitialAd.setOnAdLoadedCallback(AdLoadedListener2.EPISODE_LOADED);
                adapter.interstitialAd.setOnAdOpenedCallback(EpisodeAdOpenedListener.EPISODE_OPENED_DEFAULT);
                adapter.interstitialAd.setOnAdClickedCallback(AdClickedListener.INSTANCE);
                // Closing the ad starts playback of the chosen media.
                adapter.interstitialAd.setOnAdClosedCallback(() -> {
                    adapter.playMedia(media);
                });
                adapter.interstitialAd.setOnAdErrorCallback(AppnextIgnoreErrorListener.INSTANCE);
            } else if (holder.this$0.context.getString(R.string.startapp).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                // The listener is given the adapter and media when the ad is shown.
                adapter.startAppAd.showAd(new StartAppMediaListener(adapter, media));
            } else if (holder.this$0.context.getString(R.string.unityads).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                ((EasyPlexMainPlayer) adapter.activity).pausePlayer();
                ((PlayerController) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setPlayWhenReady(false);
                UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.settingsProvider.getSettings().getUnityInterstitialId(), new UnityMediaAdListener(adapter, media));
            } else if (holder.this$0.context.getString(R.string.admob).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                ((EasyPlexMainPlayer) adapter.activity).pausePlayer();
                AdRequest request = new AdRequest.Builder().build();
                // The interstitial loads asynchronously; its callback receives the adapter and
                // media.
                InterstitialAd.load(adapter.context, adapter.settingsProvider.getSettings().getAdmobInterstitialId(), request, new AdmobLoadCallback(adapter, media));
            } else if (holder.this$0.context.getString(R.string.facebook).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(adapter.context, adapter.settingsProvider.getSettings().getFacebookInterstitialId());
                FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(adapter, facebookAd, media);
                // The listener is attached through the load configuration and also holds the ad
                // object itself.
                facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
            } else if (holder.this$0.context.getString(R.string.appodeal).equals(adNetwork)) {
                MediaAdapter adapter = holder.this$0;
                // On this path only the interstitial callbacks are registered.
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(adapter, media));
            }
            // The dialog closes right after the ad action is started, whichever network branch
            // ran.
            itemDialog.dismiss();
            break;
        }

        default: {
            DownloadPresenter.EpisodeHolder holder = (DownloadPresenter.EpisodeHolder) state;
            Episode episode = (Episode) item;
            Dialog itemDialog = (Dialog) dialog;
            // Plays the link of the episode's first video; an empty video list throws
            // IndexOutOfBoundsException before the dialog is hidden.
            AppUtils.playEpisodeUrl(holder.this$0.context, ((StreamSource) episode.getVideos().get(0)).getLink(), episode, holder.this$0.apiClient);
            itemDialog.hide();
            break;
        }

        }

    }
}
