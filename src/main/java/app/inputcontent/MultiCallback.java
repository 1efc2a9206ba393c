/*
 * Implements many unrelated listener and callback interfaces in one class, so one object can be
 * registered wherever a small callback is needed. The constructor captures a target object and a
 * type code. Each callback method casts the target to the class it works on and forwards the
 * event, either by calling into that object or by updating its fields. Where several uses share
 * one method, the type code picks the branch: onOverlayDismissed, run and accept switch on it, and
 * the other methods ignore it. ContentInputConnection casts its listener to this class and calls
 * onCommitContent, which treats the target as a View.
 */
package app.inputcontent;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appodeal.ads.services.crash_hunter.internal.ExceptionHandler;
import com.appodeal.ads.services.crash_hunter.internal.NativeWatcher;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.d6_2;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.q2_2;
import com.my.target.w2_2;
import com.my.target.w_2;
import com.my.target.y4_2;
import com.paypal.pyplcheckout.home.view.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import app.ui.listeners2.MediaListAdapter;

import browser.BrowserUtils;

import checksum.ChecksumCalculator;
import checksum.ChecksumInfo;

import downloads.DownloadController;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import downloads.DownloadsFragment;

import org.json.JSONObject;

import app.listeners.DownloadPresenter;

import r3.d0_2;

import app.data.repo.MediaRepository;

import settings.BrowserSettingsFragment;

import w6.u_2;

/**
 * Shared callback object; {@code type} selects which captured {@code target} handles a call.
 */
public final class MultiCallback
        implements CommitContentListener, NativeWatcher.NativeWatcherListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, RequirementsWatcher.Listener, ExtractorsFactory, w_2.c_2, d6_2.a_2, UpdateClientConfigListener, IntroductoryOverlay.OnOverlayDismissedListener, dj.b_2, xj.a_2, NativeAd.OnNativeAdLoadedListener, CastStateListener, xj.c_2 {
    /**
     * Receiver of every callback. Each method casts it to the one class it expects, so pairing a
     * target with the wrong callback fails with ClassCastException when that callback fires.
     */
    public final Object target;
    /**
     * Read only by onOverlayDismissed, run and accept to pick a branch; every other method ignores
     * it.
     */
    public final int type;

    public MultiCallback(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public void a(q2_2 item, String str) {
        NativeAppwallAd.a((NativeAppwallAd) this.target, (w2_2) item, str);
    }

    public void a(u_2 event) {
        Objects.requireNonNull((sa.f_2) this.target);
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds one SubtitleExtractor per call. The target Format is used both to get a decoder
        // from the default subtitle decoder factory and as the format given to the extractor.
        return new Extractor[]{new SubtitleExtractor(SubtitleDecoderFactory.DEFAULT.createDecoder((Format) this.target), (Format) this.target)};
    }

    @Override
    public void d() {
        ((y4_2.f_2) this.target).a();
    }

    @Override
    public Object execute() {
        return ((EventStore) this.target).C();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Passes DownloadManager, the method name, its parameter types, the target and both
        // arguments to PrivateCall.invoke instead of calling the target directly.
        app.core.PrivateCall.invoke(DownloadManager.class, "onRequirementsStateChanged", this.target,
                new Class<?>[] {RequirementsWatcher.class, int.class}, requirementsWatcher, i);
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.C((MainPaysheetViewModel) this.target);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    public void c(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        BrowserUtils.deleteCookies();
        // Cookies are removed before the message appears. The value -1 is Snackbar.LENGTH_SHORT,
        // and the fragment's rootView anchors the snackbar.
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
    }

    @Override
    public void onCastStateChanged(int i) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
        Objects.requireNonNull(streamingetailsActivity);
        // Cast state 1 is CastState.NO_DEVICES_AVAILABLE, so the intro overlay is shown for every
        // other state, such as 2 (not connected) or 4 (connected).
        if (i != 1) {
            streamingetailsActivity.showCastIntroOverlay();
        }
    }

    @Override
    public void onOverlayDismissed() {
        int i = this.type;
        // Type 10 clears the overlay field on AnimeDetailsActivity and type 11 clears it on
        // BaseActivity. Any other type, such as 12, treats the target as
        // MovieNotificationLaunchActivity. Each branch drops the activity's reference to the
        // dismissed overlay.
        if (i == 10) {
            ((AnimeDetailsActivity) this.target).introductoryOverlay = null;
        } else if (i != 11) {
            ((MovieNotificationLaunchActivity) this.target).introductoryOverlay = null;
        } else {
            ((BaseActivity) this.target).introductoryOverlay = null;
        }
    }

    @Override
    public void run() {
        int i = this.type;
        // Any type other than 18 treats the target as a DownloadPresenter and reports its item to
        // the presenter's listener. Type 18 instead deletes the adapter's anime from the local
        // database.
        if (i != 18) {
            DownloadPresenter downloadPresenter = (DownloadPresenter) this.target;
            downloadPresenter.listener.onChanged(downloadPresenter.item);
            return;
        }
        MediaListAdapter.DetailsScreen detailsScreen = (MediaListAdapter.DetailsScreen) this.target;
        // The details screen reaches its enclosing adapter through this$0, and that adapter holds
        // both the repository and the anime to delete.
        MediaListAdapter mediaListAdapter = detailsScreen.this$0;
        MediaRepository mediaRepository = mediaListAdapter.repository;
        Animes animes = mediaListAdapter.anime;
        // If the adapter has no repository, this throws NullPointerException before anything is
        // logged or deleted.
        Objects.requireNonNull(mediaRepository);
        ss.a_2.a.d("Removing %s to database", new Object[]{animes.getName()});
        mediaRepository.downloadDao.delete(animes);
    }

    @Override
    public boolean test(Object obj) {
        DownloadsFragment watchButtonListener = (DownloadsFragment) this.target;
        InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
        // Acts as a download filter: with a null or empty search query, every item matches.
        if (TextUtils.isEmpty(watchButtonListener.searchQuery)) {
            return true;
        }
        // The query is lowercased and trimmed once. For example, "  Movie " becomes "movie", which
        // matches a file named "MyMovie.mp4".
        String lowerCase = watchButtonListener.searchQuery.toLowerCase().trim();
        DownloadInfo downloadInfo = infoAndPieces.info;
        String str = downloadInfo.fileName;
        String str2 = downloadInfo.description;
        if (str.toLowerCase().contains(lowerCase)) {
            return true;
        }
        // A download with no description can match only by its file name. A non-null description
        // is compared case-insensitively in the same way.
        return str2 != null && str2.toLowerCase().contains(lowerCase);
    }

    @Override
    public void accept(Object obj) {
        // The type selects both the target class and the meaning of the argument: a DownloadInfo
        // for 12, a List for 15, and a Throwable for 14, 23 and the default branch.
        switch (this.type) {
            case 12:
                DownloadController downloadController = (DownloadController) this.target;
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                // A passing check sets status 200 and clears any earlier message. A failing check
                // sets 490 with the localized checksum error text.
                if (downloadController.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    downloadInfo.statusMsg = downloadController.context.getString(R.string.error_verify_checksum);
                }
                // The updated status is written back in both cases, so the stored row holds the
                // result of the latest check.
                downloadController.db.downloadDao().updateInfo(downloadInfo);
                return;
            case 14:
                ChecksumCalculator checksumCalculator = (ChecksumCalculator) this.target;
                Throwable th2 = (Throwable) obj;
                Objects.requireNonNull(checksumCalculator);
                Log.e("c", "sha256 calculation error: " + Log.getStackTraceString(th2));
                // The state is set to CALCULATED even though the calculation failed; the error
                // itself is only written to the log.
                checksumCalculator.state.update(ChecksumInfo.Status.CALCULATED);
                return;
            case 15:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
                List list = (List) obj;
                // Replaces the adapter's items with the loaded list, then stops the
                // pull-to-refresh spinner if it is still showing.
                fileManagerDialog.adapter.setItems(list);
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 23:
                AnimeViewModel.onError((AnimeViewModel) this.target, (Throwable) obj);
                return;
            default:
                // Any type other than 12, 14, 15 and 23 lands here and casts the target to
                // MovieDetailViewModel.
                MovieDetailViewModel.logError((MovieDetailViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    // Flag bit 1 asks for read permission on the content URI before it is handed to the view.
    public boolean onCommitContent(InputContent inputContent, int i, Bundle bundle) {
        // Here the target is the View that receives the committed content.
        View view = (View) this.target;
        boolean handled = false;
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                // For example, flags 3 (bit 1 set) trigger the request, while flags 2 skip it
                // along with the extras step below.
                inputContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returning false lets ContentInputConnection fall back to the wrapped
                // connection's own commitContent.
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) inputContent.impl.getInfo();
            // The caller's bundle is copied, not modified. A null bundle becomes a new empty one
            // before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Stores the platform content info in the extras under the androidx key, so it travels
            // with the payload.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Every path builds a one-item ClipData from the description and the content URI, then
        // attaches the link URI and the extras through the builder.
        ClipData clipData = new ClipData(inputContent.impl.getDescription(), new ClipData.Item(inputContent.impl.getContentUri()));
        // API 31 and above selects one builder class and earlier levels select another; both
        // receive the same clip and the value 2.
        r3.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new r3.c_2.a_2(clipData, 2) : new r3.c_2.c_3(clipData, 2);
        builder.a(inputContent.impl.getLinkUri());
        builder.setExtras(bundle);
        // The content counts as handled only when this call returns null; any non-null return
        // makes the method return false.
        if (d0_2.o(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        // A destroyed, finishing or reconfiguring activity does not show the ad; the new ad is
        // destroyed instead in the else branch.
        if (!movieDetailsActivity.isDestroyed() && !movieDetailsActivity.isFinishing() && !movieDetailsActivity.isChangingConfigurations()) {
            NativeAd nativeAd2 = movieDetailsActivity.nativeAd;
            // The previous ad is destroyed before the new one replaces it, so the activity keeps
            // only the latest loaded ad.
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            movieDetailsActivity.nativeAd = nativeAd;
            // The layout is inflated without a parent and is attached to the ad container only at
            // the end.
            NativeAdView nativeAdView = (NativeAdView) movieDetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            View headlineView = nativeAdView.getHeadlineView();
            // The headline and media views are required. A layout without them, or an ad without
            // media content, throws NullPointerException here.
            Objects.requireNonNull(headlineView);
            ((TextView) headlineView).setText(nativeAd.getHeadline());
            MediaView mediaView = nativeAdView.getMediaView();
            Objects.requireNonNull(mediaView);
            MediaContent mediaContent = nativeAd.getMediaContent();
            Objects.requireNonNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
            // Each optional asset follows one rule: a null value hides its view, and a non-null
            // value fills the view and makes it visible. INVISIBLE keeps the slot's space in the
            // layout.
            if (nativeAd.getBody() == null) {
                View bodyView = nativeAdView.getBodyView();
                Objects.requireNonNull(bodyView);
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                View bodyView2 = nativeAdView.getBodyView();
                Objects.requireNonNull(bodyView2);
                bodyView2.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                View callToActionView2 = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView2);
                callToActionView2.setVisibility(View.VISIBLE);
                ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                View iconView = nativeAdView.getIconView();
                Objects.requireNonNull(iconView);
                // Unlike the other assets, a missing icon uses GONE, so the icon slot takes no
                // space.
                iconView.setVisibility(View.GONE);
            } else {
                View iconView2 = nativeAdView.getIconView();
                Objects.requireNonNull(iconView2);
                ((ImageView) iconView2).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                View priceView = nativeAdView.getPriceView();
                Objects.requireNonNull(priceView);
                priceView.setVisibility(View.INVISIBLE);
            } else {
                View priceView2 = nativeAdView.getPriceView();
                Objects.requireNonNull(priceView2);
                priceView2.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                View storeView = nativeAdView.getStoreView();
                Objects.requireNonNull(storeView);
                storeView.setVisibility(View.INVISIBLE);
            } else {
                View storeView2 = nativeAdView.getStoreView();
                Objects.requireNonNull(storeView2);
                storeView2.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                View starRatingView = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView);
                starRatingView.setVisibility(View.INVISIBLE);
            } else {
                View starRatingView2 = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView2);
                ((RatingBar) starRatingView2).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                View advertiserView = nativeAdView.getAdvertiserView();
                Objects.requireNonNull(advertiserView);
                advertiserView.setVisibility(View.INVISIBLE);
            } else {
                View advertiserView2 = nativeAdView.getAdvertiserView();
                Objects.requireNonNull(advertiserView2);
                ((TextView) advertiserView2).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is registered with the view only after every asset has been bound.
            nativeAdView.setNativeAd(nativeAd);
            // Removing earlier views first leaves exactly one ad view in the container.
            movieDetailsActivity.binding.adContainer.removeAllViews();
            movieDetailsActivity.binding.adContainer.addView(nativeAdView);
        } else {
            nativeAd.destroy();
        }
    }

    @Override
    public void onSignalReceived(JSONObject jSONObject) {
        ExceptionHandler.a((ExceptionHandler) this.target, jSONObject);
    }
}
