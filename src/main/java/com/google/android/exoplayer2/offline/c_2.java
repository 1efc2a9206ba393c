/*
 * Routes callbacks from many libraries and screens to one stored target object. The constructor
 * takes an int kind and a target. Each interface method casts the target to the type that kind
 * expects, then handles the call or forwards it. accept covers download-state events, checksum
 * errors, the delete-download dialog and view-model errors. apply builds a search request or a
 * paged credits loader, and run saves data or hands a payload to a handler. getAdsLoader,
 * onNativeAdLoaded, get, onHtmlSubmit and a() ignore the kind. If the kind and target don't match,
 * the first cast throws ClassCastException.
 */
package com.google.android.exoplayer2.offline;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import app.core.DownloadCompletionHandler;

import app.paging.CreditsDataSourceFactory;

import app.playback2.SearchFragment;

import app.player.listeners.AdEventHandler;

import downloads.DownloadsFragment;

import app.ui.listeners2.ListEntryAdapter;
import app.ui.listeners2.MediaListAdapter;

import callbacks.MapCallback;
import callbacks.RunCallback;
import callbacks.ValueCallback;

import checksum.ChecksumCalculator;
import checksum.ChecksumInfo;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.common.MyTargetActivity;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o_2;
import com.my.target.q2_2;
import com.my.target.r6_2;
import com.my.target.s;
import com.my.target.t2_2;
import com.my.target.v2_2;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkPaymentLauncher;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.core.model.ChangeableParams;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.CastersViewModel;
import com.valsavex.ui.viewmodels.SearchViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;
import com.valsavex.ui.viewmodels.SettingsViewModel;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import app.dialogs.DialogManager;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;
import dispatch.LimitedExecutor;

import disposables.DisposableBag;

import downloads.DownloadController;
import downloads.DownloadListener;
import downloads.ServerAdapter;

import downloads.DownloadCallback;

import io.reactivex.rxjava3.exceptions.Exceptions;

import events.DownloadStateEvent;

import executors.Executors;

import hooks.ObserverHook;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import callbacks.ResultCallback;

import dj.ItemConsumer;

import client.ApiClient;

import observers.CallbackObserver;
import observers.GuardedObserver;

import operators.SchedulerHop;

import reactive.SingleResult;
import app.rx.TaskScheduler;

import schedulers.SchedulerPool;

import transforms.Transform;

import mainthread.UiSchedulers;

import playback.PlaybackUtils;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.BaseDataSource;
import v4.LoadRequestSource;

import work.BackgroundTask;

import workers.WorkerPool;

// Shared callback that dispatches to one of several targets, selected by the kind passed in.
public final class c_2 implements DrmSessionManagerProvider, o_2.c_2, r6_2.d_2, s.b_2,
        ThreeDS2WebViewClient.OnHtmlSubmitListener, NativeAd.OnNativeAdLoadedListener, ItemConsumer, RunCallback,
        AdsLoader.Provider, ValueCallback, MapCallback, Transform, ActivityResultCallback {
    /**
     * Selects the branch in each kind-dependent method. Any value not matched by a case falls
     * through to that method's default branch. The constructor never checks it.
     */
    public final int a_5;
    /**
     * Target object, cast to a different type in each branch. Its runtime type must agree with the
     * kind, or the cast fails.
     */
    public final Object c;

    @Override
    public void accept(Object value) {
        // Anything thrown by a branch, including a ClassCastException from a mismatched kind, is
        // passed to rethrowUnchecked and leaves as is.
        try {
            int kind = this.a_5;
            // Holds the next queued download to start. It stays null when the queue yields no id.
            UUID uuid = null;
            switch (kind) {
                case 6: {
                    DownloadController controller = (DownloadController) this.c;
                    DownloadStateEvent event = (DownloadStateEvent) value;
                    DownloadController instance = DownloadController.instance;
                    // A null event is ignored completely: nothing is removed from the active set
                    // and no queued download starts.
                    if (event != null) {
                        // The finished or halted id leaves the active set first, so isLimitReached
                        // below counts its slot as free.
                        controller.activeDownloads.remove(event.id);
                        if (!controller.isLimitReached()) {
                            ServerAdapter queue = controller.pendingQueue;
                            UUID nextId = null;
                            // Take the next queued id, stopping once the queue is empty.
                            while (true) {
                                if (nextId != null) {
                                    uuid = nextId;
                                    break;
                                }
                                // Each pass pops one entry. A null entry just loops again, so
                                // nulls are skipped, and a NoSuchElementException from pop ends
                                // the loop with uuid still null. Example: a queue holding [null,
                                // X] pops null, then X, and uuid becomes X.
                                try {
                                    nextId = queue.ids.pop();
                                    continue;
                                } catch (NoSuchElementException ignored) {
                                }
                                break;
                            }
                            // At most one queued download starts per event, matching the one slot
                            // just freed.
                            if (uuid != null) {
                                controller.startDownload(uuid);
                            }
                        }
                        // The state switch runs even when the limit is still reached and nothing
                        // new was started.
                        switch (event.state) {
                            case FINISHED: {
                                UUID id = event.id;
                                DisposableBag disposables = controller.disposables;
                                // Loads the stored download on the IO scheduler. The result is
                                // handed to the main-thread scheduler through SchedulerHop before
                                // the success or error handler runs.
                                SingleResult single = controller.repository.loadDownload(id).subscribeOn(SchedulerPool.IO);
                                TaskScheduler mainScheduler = UiSchedulers.main();
                                ObserverHook hook = ObserverHook.DEFAULT;
                                // Both handlers get the controller and the finished id, so the
                                // outcome is tied to this download.
                                DownloadCompletionHandler onSuccess = new DownloadCompletionHandler(controller, id, 2);
                                DownloadCallback onError = new DownloadCallback(controller, id, 4);
                                CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                                Objects.requireNonNull(observer, "observer is null");
                                // A NullPointerException is rethrown unchanged. Any other
                                // throwable first goes through Exceptions.throwIfFatal, which
                                // rethrows fatal JVM errors directly, and is then wrapped as the
                                // cause of a new NullPointerException.
                                try {
                                    GuardedObserver guardedObserver = new GuardedObserver<>(observer, hook);
                                    Objects.requireNonNull(guardedObserver, "observer is null");
                                    try {
                                        single.subscribeActual(new SchedulerHop.HopObserver<>(guardedObserver, mainScheduler));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        Throwable wrapped = new NullPointerException("subscribeActual failed");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    Throwable wrapped = new NullPointerException("subscribeActual failed");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                // The observer joins the controller's disposable bag only after
                                // subscribing, so it is disposed together with the controller's
                                // other subscriptions.
                                disposables.add(observer);
                                break;
                            }
                            case PAUSED:
                            case STOPPED: {
                                UUID id = event.id;
                                // Params changed for this id while it was running take priority:
                                // they are applied instead of notifying listeners.
                                ChangeableParams params = controller.changedParams.get(id);
                                if (params == null) {
                                    // With no pending params, listeners hear onAllStopped only
                                    // once the controller reports idle. Null listener entries are
                                    // skipped.
                                    if (controller.isIdle()) {
                                        for (DownloadListener listener : controller.listeners) {
                                            if (listener != null) {
                                                listener.onAllStopped();
                                            }
                                        }
                                    }
                                    break;
                                }
                                // The stored params are reapplied to the paused or stopped
                                // download. The break then skips the idle notification for this
                                // event.
                                controller.applyParams(id, params, true);
                                break;
                            }
                            // Any other state needs nothing beyond the removal and queue step
                            // above.
                            default:
                                break;
                        }
                    }
                    return;
                }
                case 7: {
                    ChecksumCalculator calculator = (ChecksumCalculator) this.c;
                    Throwable error = (Throwable) value;
                    Log.e("c", "md5 calculation error: " + Log.getStackTraceString(error));
                    // The error is only logged, with tag "c", and the state is then moved to
                    // CALCULATED.
                    calculator.state.update(ChecksumInfo.Status.CALCULATED);
                    return;
                }
                case 8: {
                    DownloadsFragment fragment = (DownloadsFragment) this.c;
                    DialogManager.DialogResult event = (DialogManager.DialogResult) value;
                    String tag = event.tag;
                    // Only results tagged delete_download_dialog are handled; results from other
                    // dialogs are ignored.
                    if (tag != null && tag.equals("delete_download_dialog")) {
                        DialogFragment deleteDialog = fragment.deleteDialog;
                        // If the fragment holds no delete dialog, nothing changes, and
                        // selectedDownload keeps its value.
                        if (deleteDialog != null) {
                            DialogManager.DialogAction type = event.action;
                            if (type == DialogManager.DialogAction.POSITIVE_BUTTON_CLICKED) {
                                Dialog dialog = deleteDialog.getDialog();
                                // The checkbox is read from the live dialog view, so the dialog
                                // must still be showing. Its checked state goes to deleteDownload
                                // as the first argument, together with the selected download.
                                if (dialog != null && fragment.selectedDownload != null) {
                                    CompoundButton withFile = (CheckBox) dialog.findViewById(com.valsavex.R.id.delete_with_file);
                                    DownloadInfo download = fragment.selectedDownload;
                                    boolean checked = withFile.isChecked();
                                    fragment.viewModel.engine.deleteDownload(checked, download);
                                }
                                // The selection is cleared and the dialog dismissed even when the
                                // dialog view or selection was missing, so no delete can run
                                // twice.
                                fragment.selectedDownload = null;
                                fragment.deleteDialog.dismiss();
                            } else if (type == DialogManager.DialogAction.NEGATIVE_BUTTON_CLICKED) {
                                fragment.selectedDownload = null;
                                deleteDialog.dismiss();
                            }
                        }
                    }
                    return;
                }
                // Kinds 14, 16 and 17 each pass the throwable to their view model's static error
                // handler.
                case 14:
                    AnimeViewModel.onError((AnimeViewModel) this.c, (Throwable) value);
                    return;
                case 16:
                    SerieDetailViewModel.onError((SerieDetailViewModel) this.c, (Throwable) value);
                    return;
                case 17:
                    SettingsViewModel.onError((SettingsViewModel) this.c, (Throwable) value);
                    return;
                // Every other kind lands here and is treated as a StreamingDetailViewModel error.
                default:
                    StreamingDetailViewModel.onError((StreamingDetailViewModel) this.c, (Throwable) value);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object apply(Object value) {
        switch (this.a_5) {
            // Kind 13 searches with the API key from the fragment's current settings. It returns
            // the stream subscribed on the IO worker pool without subscribing to it here.
            case 13: {
                SearchFragment fragment = (SearchFragment) this.c;
                String query = (String) value;
                SearchViewModel viewModel = fragment.viewModel;
                String key = fragment.apiClient.getSettings().key;
                return viewModel.repository.api.search(query, key).subscribeOn(WorkerPool.IO);
            }
            // Any other kind builds a paged credits loader for the query. Each call makes a new
            // data-source factory, so a new query starts from fresh pages.
            default: {
                CastersViewModel viewModel = (CastersViewModel) this.c;
                String query = (String) value;
                ApiClient apiClient = viewModel.repository.session;
                CreditsDataSourceFactory factory = new CreditsDataSourceFactory(query, apiClient);
                ItemList.LoadConfig config = viewModel.pagingConfig;
                DispatcherProvider scope = DispatcherProvider.INSTANCE;
                Executor ioExecutor = Executors.ioThreadExecutor;
                if ((Object) ioExecutor instanceof LimitedExecutor) {
                    LimitedExecutor limited = (LimitedExecutor) (Object) ioExecutor;
                }
                // Page fetches run on the IO thread executor. The same fetch dispatcher is shared
                // by the load-request source, the cache and the final loader.
                ExecutorAdapter fetchDispatcher = new ExecutorAdapter(ioExecutor);
                LoadRequestSource loader = new LoadRequestSource(fetchDispatcher, (BaseDataSource.LoadKeyProvider) factory);
                CachedDataSource sourceFactory = new CachedDataSource<>(fetchDispatcher, loader);
                Executor mainExecutor = Executors.mainThreadExecutor;
                if ((Object) mainExecutor instanceof LimitedExecutor) {
                    LimitedExecutor limited = (LimitedExecutor) (Object) mainExecutor;
                }
                // Results are announced on the main-thread executor, which keeps page updates on
                // the UI thread.
                ExecutorAdapter notifyDispatcher = new ExecutorAdapter(mainExecutor);
                // The paging config comes from the view model, so all credit searches share one
                // page size and prefetch setup.
                return new DataSourceLoader<>(scope, config, sourceFactory, notifyDispatcher, fetchDispatcher);
            }
        }
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        // The kind is ignored; the target must always be the player activity, and adsConfiguration
        // is never read.
        EasyPlexPlayerActivity easyPlexPlayerActivity = (EasyPlexPlayerActivity) this.c;
        // For a premium user, with no ad tag or an ads flag of 0, the loader already held is
        // returned as it is and may be null.
        if (PlaybackUtils.getPremiumStatus(easyPlexPlayerActivity.sharedPreferences) != 0 || easyPlexPlayerActivity.settingsManager.getSettings().getAdTag() == null || easyPlexPlayerActivity.configManager.getConfig().getAdsFlag() == 0) {
            return easyPlexPlayerActivity.imaAdsLoader;
        }
        // The IMA loader is built once, with the activity's ad event handler, and then reused by
        // later calls.
        if (easyPlexPlayerActivity.imaAdsLoader == null) {
            easyPlexPlayerActivity.imaAdsLoader = new ImaAdsLoader.Builder(easyPlexPlayerActivity).setAdEventListener(new AdEventHandler(easyPlexPlayerActivity)).build();
        }
        // The player is bound on every call, so the loader follows whatever exoPlayer the activity
        // holds now.
        easyPlexPlayerActivity.imaAdsLoader.setPlayer(easyPlexPlayerActivity.exoPlayer);
        return easyPlexPlayerActivity.imaAdsLoader;
    }

    @Override
    public void onActivityResult(java.lang.Object obj) {
        // Kinds 0 and 1 pass Stripe financial-connections and Link results to their launchers'
        // static handlers. Any other kind handles a bookmarks screen result.
        switch (this.a_5) {
            case 0:
                FinancialConnectionsSheetForDataLauncher.a((FinancialConnectionsSheetResultCallback) this.c, (FinancialConnectionsSheetResult) obj);
                return;
            case 1:
                LinkPaymentLauncher.a((ResultCallback) this.c, (LinkActivityResult) obj);
                return;
            default:
                BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) this.c;
                ActivityResult activityResult = (ActivityResult) obj;
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK. Cancelled results, or results without data, show
                // nothing.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    String action = intent.getAction();
                    if (action != null) {
                        String string = null;
                        // Only these three actions produce a message; an unknown action falls
                        // through with string null.
                        switch (action) {
                            case "result_action_delete_bookmark_failed":
                                // A quantity of 1 selects the singular form of the plural
                                // resource.
                                string = browserBookmarksActivity.getResources().getQuantityString(com.valsavex.R.plurals.browser_bookmark_delete_failed, 1);
                                break;
                            case "result_action_apply_changes_failed":
                                string = browserBookmarksActivity.getString(com.valsavex.R.string.browser_bookmark_change_failed);
                                break;
                            case "result_action_delete_bookmark":
                                string = browserBookmarksActivity.getResources().getQuantityString(com.valsavex.R.plurals.browser_bookmark_deleted, 1);
                                break;
                            default:
                                break;
                        }
                        if (string != null) {
                            // Duration -1 is Snackbar.LENGTH_SHORT. The message is anchored to the
                            // bookmarks coordinator layout.
                            Snackbar snackbar = Snackbar.make(browserBookmarksActivity.binding.coordinatorLayout, string, -1);
                            snackbar.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The kind is ignored; the target must be the anime details activity.
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
        // An ad that arrives after the activity starts finishing, is destroyed, or is recreating
        // for a configuration change is destroyed right away. It is never shown or stored.
        if (animeDetailsActivity.isDestroyed() || animeDetailsActivity.isFinishing() || animeDetailsActivity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before the new one replaces it, so the activity holds only
        // one live ad.
        NativeAd nativeAd2 = animeDetailsActivity.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        animeDetailsActivity.nativeAd = nativeAd;
        // Inflated without a parent. The view is attached to the related-series frame only at the
        // end.
        NativeAdView nativeAdView = (NativeAdView) animeDetailsActivity.getLayoutInflater().inflate(com.valsavex.R.layout.ad_unified, (ViewGroup) null);
        // Every asset view is registered before any content is set, so the getters below return
        // these children.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(com.valsavex.R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(com.valsavex.R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(com.valsavex.R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(com.valsavex.R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(com.valsavex.R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(com.valsavex.R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(com.valsavex.R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(com.valsavex.R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(com.valsavex.R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing body, call to action, price, store, rating or advertiser is hidden with
        // INVISIBLE, which keeps its layout space. Only a missing icon uses GONE, which collapses
        // its space.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is attached after all asset views are filled, so the ad view sees the final
        // content.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the frame first means only the newest ad view is ever shown there.
        animeDetailsActivity.binding.frame_layout_related_series.removeAllViews();
        animeDetailsActivity.binding.frame_layout_related_series.addView(nativeAdView);
    }

    @Override
    public void run() {
        // Kinds 9 and 10 save an entry or a series through the outer adapter of the held view
        // holder. Any other kind passes a job's payload to its task's handler.
        switch (this.a_5) {
            case 9:
                // this$0 is the enclosing adapter instance of the held inner class. The save uses
                // that adapter's current entry.
                ListEntryAdapter entryAdapter = ((ListEntryAdapter.EntryHolder) this.c).this$0;
                entryAdapter.store.save(entryAdapter.entry);
                return;
            case 10:
                MediaListAdapter mediaAdapter = ((MediaListAdapter.DetailsScreen) this.c).this$0;
                mediaAdapter.repository.saveSeries(mediaAdapter.series);
                return;
            default:
                BackgroundTask task = ((BackgroundTask.Job) this.c).this$0;
                task.handler.handle(task.payload);
                return;
        }
    }

    /**
     * Stores the pair as given; whether kind and target agree is only found out at the first cast.
     */
    public c_2(java.lang.Object target, int kind) {
        this.a_5 = kind;
        this.c = target;
    }

    /**
     * Finishes the held activity; the kind is not checked.
     */
    @Override
    public void a() {
        ((MyTargetActivity) this.c).finish();
    }

    @Override
    public void a(q2_2 result, String error) {
        // Kind 1 passes the result to an interstitial ad; any other kind passes it to a native
        // banner ad.
        switch (this.a_5) {
            case 1:
                ((BaseInterstitialAd) this.c).handleResult((t2_2) result, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) this.c, (v2_2) result, error);
                return;
        }
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // The same stored manager is returned for every media item; the item is never read.
        return (DrmSessionManager) this.c;
    }

    @Override
    public void onHtmlSubmit(String str) {
        // Passes the submitted HTML string to the held web view through its static method.
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.c, str);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
