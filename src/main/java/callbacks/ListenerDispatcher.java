/*
 * Packs many single-method listener roles into one class: an Object target plus an integer kind,
 * with each interface method casting target to the one type it serves. Only onActivityResult and
 * accept read kind. Every other method ignores it and assumes a fixed target type, such as
 * BrowseFragment for tab setup or ScrapeSession for server responses. An instance works only for
 * the methods that match its target; calling any other method throws ClassCastException.
 */
package callbacks;

import app.ui.listeners2.MediaListAdapter;

import android.webkit.WebStorage;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.k0_2;
import androidx.preference.Preference;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.my.target.i7;
import com.my.target.j7;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.s;
import com.my.target.v2_2;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.valsavex.R;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.viewmodels.HomeViewModel;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;
import com.valsavex.ui.viewmodels.SettingsViewModel;
import com.valsavex.ui.viewmodels.UpcomingViewModel;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import downloads.DownloadFilters;

import events.EventCallback;

import executors.Executors;

import app.favourites.BrowseFragment;

import filters.ItemFilter;

import java.util.List;

import p.Mapper;

import network.ServerResponse;

import settings.BrowserSettingsFragment;

import dj.ItemConsumer;
import xj.Task;

import scraper.ScrapeSession;

import search.QuerySourceFactory;

import quality.QualityOption;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

public final class ListenerDispatcher implements ActivityResultCallback, ServerResponse.Listener,
        FirebaseInstanceIdInternal.NewTokenListener, i7.a_2, s.b_2, ItemFilter, EventCallback,
        Task, TabLayoutMediator.TabConfigurationStrategy, Mapper, IntroductoryOverlay.OnOverlayDismissedListener,
        ItemConsumer {
    public final int kind;
    public final Object target;

    /**
     * Kind and target are fixed here, and the caller must pick a kind whose branch expects
     * target's type.
     */
    public ListenerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        BrowseFragment browseFragment = (BrowseFragment) target;
        if (i == 0) {
            tab.setText(browseFragment.getResources().getString(R.string.movies));
            return;
        }
        if (i == 1) {
            tab.setText(browseFragment.getResources().getString(R.string.series));
            return;
        }
        // Anime comes first. With anime not 1 but streaming 1, tab 2 shows streaming. With neither
        // flag equal to 1, the tab keeps whatever text it had. Example: anime 0 and streaming 1
        // give tab 2 the streaming label.
        if (i == 2) {
            if (browseFragment.settings.getSettings().getAnimeEnabled() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.animes));
                return;
            } else if (browseFragment.settings.getSettings().getStreamingEnabled() == 1) {
                tab.setText(browseFragment.getResources().getString(R.string.streaming));
                return;
            } else {
                return;
            }
        }
        if (i == 3) {
            tab.setText(browseFragment.getResources().getString(R.string.streaming));
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 goes to the data-sheet launcher. Every other kind is treated as a payment result
        // for a ConfirmationManager.
        switch (this.kind) {
            case 0:
                FinancialConnectionsSheetForDataLauncher.c((FinancialConnectionsSheetResultCallback) target, (FinancialConnectionsSheetResult)result);
                return;
            default:
                ConfirmationManager.a((ConfirmationManager) this.target, (PaymentResult) result);
                return;
        }
    }

    @Override
    public void a() {
        ((j7) target).a();
    }

    @Override
    public void a(q2_2 ad, String s) {
        NativeBannerAd.a((NativeBannerAd) target, (v2_2) ad, s);
    }

    @Override
    public void accept(Object t) {
        // Kinds 4 and 5 replace adapter contents with a list, 12 posts a Report, and 13 to 17 send
        // a Throwable to a view model's error handler. Any other kind, including 0 to 3 and 6 to
        // 11, goes to UpcomingViewModel, so t must then be a Throwable.
        switch (this.kind) {
            case 4:
                ((com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter) this.target).setItems((List) t);
                return;
            case 5:
                ((com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerAdapter) this.target).setItems((List) t);
                return;
            case 12:
                ((k0_2) this.target).postValue((Report) t);
                return;
            case 13:
                HomeViewModel.logError((HomeViewModel) this.target, (Throwable) t);
                return;
            case 14:
                LoginViewModel.logError((LoginViewModel) this.target, (Throwable) t);
                return;
            case 15:
                MovieDetailViewModel.logError((MovieDetailViewModel) this.target, (Throwable) t);
                return;
            case 16:
                SerieDetailViewModel.onError((SerieDetailViewModel) this.target, (Throwable) t);
                return;
            case 17:
                SettingsViewModel.onError((SettingsViewModel) this.target, (Throwable) t);
                return;
            default:
                UpcomingViewModel.onError((UpcomingViewModel) this.target, (Throwable) t);
                return;
        }
    }

    /**
     * Deletes all data held by WebStorage, then shows a confirmation Snackbar on rootView. The
     * duration -1 is Snackbar.LENGTH_SHORT.
     */
    public void c(Preference preference) {
        BrowserSettingsFragment settingsFragment = (BrowserSettingsFragment) target;
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(settingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1).show();
    }

    @Override
    public Object apply(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
        String str = (String) obj;
        QuerySourceFactory sourceFactory = new QuerySourceFactory(str, easyPlexMainPlayer.playerViewModel.repository.api);
        ItemList.LoadConfig loadConfig = easyPlexMainPlayer.pagedListConfig;
        // The fetch dispatcher is shared by the data source and the loader.
        ExecutorAdapter fetchDispatcher = new ExecutorAdapter(Executors.ioThreadExecutor);
        DataSourceLoader dataSourceLoader = new DataSourceLoader(DispatcherProvider.INSTANCE, loadConfig, new CachedDataSource(fetchDispatcher, new LoadRequestSource(fetchDispatcher, sourceFactory)), new ExecutorAdapter(Executors.mainThreadExecutor), fetchDispatcher);
        return dataSourceLoader;
    }

    @Override
    public void onResponse(Object data) {
        JsonObject json = new Gson().fromJson((String) data, JsonObject.class);
        String link = json.has("dlink") && !json.get("dlink").isJsonNull() ? json.get("dlink").getAsString() : null;
        ScrapeSession session = (ScrapeSession) this.target;
        if (link == null || link.isEmpty()) {
            session.callback.onError();
            return;
        }
        QualityOption option = new QualityOption();
        // session.index must lie within session.labels or this throws
        // ArrayIndexOutOfBoundsException. The label at that position names the new link.
        option.label = (String) session.labels[session.index];
        option.url = link;
        // Options build up in the session, so onLoaded receives every option gathered so far, not
        // only this one.
        session.options.add(option);
        if (session.options.isEmpty()) {
            session.callback.onError();
        } else {
            session.callback.onLoaded(session.options, false);
        }
    }

    @Override
    public void onOverlayDismissed() {
        ((SerieDetailsActivity) this.target).introOverlay = null;
    }

    @Override
    public void run() {
        MediaListAdapter.DetailsScreen detailsScreen = (MediaListAdapter.DetailsScreen) target;
        detailsScreen.adapter.repository.downloadDao.insert(detailsScreen.adapter.anime);
    }

    @Override
    public boolean test(Object arg) {
        return ((DownloadFilters) this.target).activeFilter.test((InfoAndPieces) arg);
    }
}
