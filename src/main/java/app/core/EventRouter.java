/*
 * Gathers many single-method callbacks from the app, the player, the ad SDKs and paging into one
 * class. Each instance holds a kind code and a target object. Methods shared by several callbacks
 * switch on kind to decide how to cast the target and the argument, so kind and target type must
 * match or a ClassCastException follows. Kinds that no switch names fall to each method's default
 * branch. The tasks it covers include titling tabs, reacting to bookmarks and settings dialogs,
 * building paging loaders from a query string, binding a native ad into a screen, rescheduling
 * work, and forwarding events to player and ad components.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.k0_2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.my.target.instreamads.InstreamAd;
import com.my.target.q2_2;
import com.my.target.r2_2;
import com.my.target.s6_2;
import com.my.target.u6_2;
import com.my.target.v2_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.GenresViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.valsavex.ui.viewmodels.NetworksViewModel;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import cg.RegexPatterns;
import app.dialogs.DialogManager;
import app.data.repo.MediaRepository;
import h5.DownloadRecord;
import je.AnimeSearchQuery;
import app.paging.MediaDataSourceFactory;
import app.ui.dialogs.SettingsFragment;
import le.GenreRequest;
import le.StreamingGenreRequest;
import executors.Executors;
import app.ui.listeners2.ScheduledTask;
import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;
import dispatch.LimitedExecutor;
import ui.browse.MainFragment;
import client.ApiClient;
import s0.Checks;
import app.playback2.StreamHandlers;
import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class EventRouter implements p.Mapper, ListenerSet.Event, DecoderOutputBuffer.Owner, com.my.target.f_2.c_2, com.my.target.s.b_2, s6_2.a_2, dj.ItemConsumer, dj.ItemFunction, xj.Task, TabLayoutMediator.TabConfigurationStrategy, queue.QueueListAdapter.OnItemClickListener, NativeAd.OnNativeAdLoadedListener, xj.Receiver {
    // Selects which callback body runs in the shared methods below
    public final int kind;
    /**
     * The object each callback acts on; it is cast to a different type in each branch, chosen by
     * kind.
     */
    public final Object target;

    /**
     * Titles tabs by position: 0 gets movies, 1 gets series, and 2 gets animes only when the
     * animes setting equals 1; any other position, or 2 with animes off, leaves the tab text
     * unset.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MainFragment mainFragment = (MainFragment) this.target;
        int i2 = MainFragment.DEFAULT_INDEX;
        // Fails at once with NullPointerException if the router was built with a null fragment,
        // before any resource lookup.
        Objects.requireNonNull(mainFragment);
        if (i == 0) {
            tab.setText(mainFragment.getResources().getString(R.string.movies));
        } else if (i == 1) {
            tab.setText(mainFragment.getResources().getString(R.string.series));
        } else if (i == 2 && mainFragment.settingsManager.getSettings().getAnimesEnabled() == 1) {
            tab.setText(mainFragment.getResources().getString(R.string.animes));
        }
    }

    /**
     * Kind 8 reacts to a newly added bookmark and kind 10 to a settings dialog result; every other
     * kind passes the value to NetworksViewModel.onError as an error.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 8:
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                BrowserBookmark browserBookmark = (BrowserBookmark) obj;
                // Duration -1 is Snackbar.LENGTH_SHORT.
                Snackbar snackbar = Snackbar.make(browserActivity.coordinatorLayout, R.string.browser_bookmark_added, -1);
                // The action button, labelled with the edit menu string, runs a listener given the
                // activity and this bookmark.
                snackbar.setAction(R.string.browser_bookmark_edit_menu, new com.stripe.android.view.t_2(browserActivity, browserBookmark, 2));
                snackbar.show();
                // Set every time, not only when true: a bookmark whose URL differs from the view
                // model's current page URL clears the flag.
                browserActivity.currentPageBookmarked = browserBookmark.url.equals(browserActivity.viewModel.currentPage.url);
                return;
            case 10:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                DialogManager.DialogResult dialogResult = (DialogManager.DialogResult) obj;
                int i = SettingsFragment.DEFAULT_INDEX;
                Objects.requireNonNull(settingsFragment);
                String str = dialogResult.tag;
                // A null tag ends the branch with no action; only the about and permission-denied
                // tags are handled.
                if (str != null) {
                    if (str.equals("about_dialog")) {
                        DialogManager.DialogAction dialogAction = dialogResult.action;
                        DialogManager.DialogAction dialogAction2 = DialogManager.DialogAction.NEGATIVE_BUTTON_CLICKED;
                        // The negative button of the about dialog opens the changelog link with a
                        // VIEW intent.
                        if (dialogAction == dialogAction2) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(settingsFragment.getString(R.string.about_changelog_link)));
                            settingsFragment.startActivity(intent);
                        } else if (dialogAction == DialogManager.DialogAction.DIALOG_SHOWN) {
                            DialogFragment dialogFragment = settingsFragment.aboutDialog;
                            if (dialogFragment != null) {
                                Dialog dialog = dialogFragment.getDialog();
                                if (dialog != null) {
                                    TextView textView = (TextView) dialog.findViewById(R.id.aboutus);
                                    TextView textView2 = (TextView) dialog.findViewById(R.id.aboutus);
                                    Context requireActivity = settingsFragment.requireActivity();
                                    Pattern pattern = RegexPatterns.PATTERN;
                                    String str2 = null;
                                    try {
                                        // A missing package leaves str2 null, and the version text
                                        // is then not set.
                                        str2 = requireActivity.getPackageManager().getPackageInfo(requireActivity.getPackageName(), 0).versionName;
                                    } catch (PackageManager.NameNotFoundException unused) {
                                    }
                                    if (str2 != null) {
                                        textView.setText(str2);
                                    }
                                    textView2.setText(Html.fromHtml(settingsFragment.getString(R.string.about_description)));
                                    // Makes the links inside the HTML description clickable.
                                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    } else if (dialogResult.tag.equals("perm_denied_dialog")) {
                        // Any action other than the dialog being shown dismisses it, so each
                        // button press closes the dialog.
                        if (dialogResult.action != DialogManager.DialogAction.DIALOG_SHOWN) {
                            settingsFragment.permDeniedDialog.dismiss();
                        }
                        // The negative button asks again for write storage permission through the
                        // registered launcher.
                        if (dialogResult.action == DialogManager.DialogAction.NEGATIVE_BUTTON_CLICKED) {
                            settingsFragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
                return;
            default:
                NetworksViewModel.onError((NetworksViewModel) this.target, (Throwable) obj);
                return;
        }
    }

    /**
     * Kind 0 runs the SQL held as target on the given database and returns null. Kind 9 returns
     * the bookmark captured at construction. Kinds 16, 17, 18 and the default each build a paging
     * loader for a query string.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                ((DownloadRecord) obj).execSQL(str);
                return null;
            case 9:
                BrowserBookmark browserBookmark = (BrowserBookmark) this.target;
                // The Long argument is only cast, so a non-Long value throws ClassCastException;
                // it does not change the bookmark returned.
                Long l = (Long) obj;
                int i = com.valsavex.ui.downloadmanager.ui.browser.BrowserListener.DEFAULT_INDEX;
                return browserBookmark;
            case 16:
                AnimeViewModel animeViewModel = (AnimeViewModel) this.target;
                String str2 = (String) obj;
                ApiClient apiClient = animeViewModel.repository.session;
                // Pairs the typed text with the repository's API client, so each new string gives
                // a new query.
                AnimeSearchQuery animeSearchQuery = new AnimeSearchQuery(str2, apiClient);
                ItemList.LoadConfig loadConfig = animeViewModel.pagingConfig;
                // A null paging config fails here, before any executor or source is built.
                Checks.checkNotNull(loadConfig, "config");
                DispatcherProvider dispatcherProvider = DispatcherProvider.INSTANCE;
                Executor executor = Executors.ioThreadExecutor;
                if ((Object) executor instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) executor).getClass();
                }
                // This one adapter is passed to both sources and as the loader's last argument;
                // the main-thread executor is wrapped on its own for the loader's fourth argument.
                ExecutorAdapter fetchAdapter = new ExecutorAdapter(executor);
                // The query is wrapped first by a LoadRequestSource and then by a
                // CachedDataSource, both using the I/O adapter.
                CachedDataSource cachedDataSource = new CachedDataSource(fetchAdapter, new LoadRequestSource(fetchAdapter, animeSearchQuery));
                Executor mainExecutor = Executors.mainThreadExecutor;
                if ((Object) mainExecutor instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) mainExecutor).getClass();
                }
                return new DataSourceLoader(dispatcherProvider, loadConfig, cachedDataSource, new ExecutorAdapter(mainExecutor), fetchAdapter);
            // Built the same way as kind 16, from a genre request and the view model's primary
            // config instead of its paging config.
            case 17:
                GenresViewModel genresViewModel = (GenresViewModel) this.target;
                String str3 = (String) obj;
                ApiClient apiClient2 = genresViewModel.repository.session;
                GenreRequest genreRequest = new GenreRequest(str3, apiClient2);
                ItemList.LoadConfig loadConfig2 = genresViewModel.primaryConfig;
                Checks.checkNotNull(loadConfig2, "config");
                DispatcherProvider dispatcherProvider2 = DispatcherProvider.INSTANCE;
                Executor executor2 = Executors.ioThreadExecutor;
                if ((Object) executor2 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) executor2).getClass();
                }
                ExecutorAdapter fetchAdapter2 = new ExecutorAdapter(executor2);
                CachedDataSource cachedDataSource2 = new CachedDataSource(fetchAdapter2, new LoadRequestSource(fetchAdapter2, genreRequest));
                Executor mainExecutor2 = Executors.mainThreadExecutor;
                if ((Object) mainExecutor2 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) mainExecutor2).getClass();
                }
                return new DataSourceLoader(dispatcherProvider2, loadConfig2, cachedDataSource2, new ExecutorAdapter(mainExecutor2), fetchAdapter2);
            // Built the same way, except that the source also gets the view model's poster URL
            // live data along with the id and client.
            case 18:
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.target;
                String str4 = (String) obj;
                MediaRepository mediaRepository = movieDetailViewModel.repository;
                k0_2<String> posterUrlData = movieDetailViewModel.posterUrl;
                ApiClient apiClient3 = mediaRepository.session;
                MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(str4, apiClient3, posterUrlData);
                ItemList.LoadConfig loadConfig3 = movieDetailViewModel.pagingConfig;
                Checks.checkNotNull(loadConfig3, "config");
                DispatcherProvider dispatcherProvider3 = DispatcherProvider.INSTANCE;
                Executor executor3 = Executors.ioThreadExecutor;
                if ((Object) executor3 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) executor3).getClass();
                }
                ExecutorAdapter fetchAdapter3 = new ExecutorAdapter(executor3);
                CachedDataSource cachedDataSource3 = new CachedDataSource(fetchAdapter3, new LoadRequestSource(fetchAdapter3, mediaDataSourceFactory));
                Executor mainExecutor3 = Executors.mainThreadExecutor;
                if ((Object) mainExecutor3 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) mainExecutor3).getClass();
                }
                return new DataSourceLoader(dispatcherProvider3, loadConfig3, cachedDataSource3, new ExecutorAdapter(mainExecutor3), fetchAdapter3);
            // Built the same way, from a streaming-genre request and the view model's config.
            default:
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.target;
                String str5 = (String) obj;
                ApiClient apiClient4 = streamingGenresViewModel.repository.session;
                StreamingGenreRequest streamingGenreRequest = new StreamingGenreRequest(str5, apiClient4);
                ItemList.LoadConfig loadConfig4 = streamingGenresViewModel.config;
                Checks.checkNotNull(loadConfig4, "config");
                DispatcherProvider dispatcherProvider4 = DispatcherProvider.INSTANCE;
                Executor executor4 = Executors.ioThreadExecutor;
                if ((Object) executor4 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) executor4).getClass();
                }
                ExecutorAdapter fetchAdapter4 = new ExecutorAdapter(executor4);
                CachedDataSource cachedDataSource4 = new CachedDataSource(fetchAdapter4, new LoadRequestSource(fetchAdapter4, streamingGenreRequest));
                Executor mainExecutor4 = Executors.mainThreadExecutor;
                if ((Object) mainExecutor4 instanceof LimitedExecutor) {
                    ((LimitedExecutor) (Object) mainExecutor4).getClass();
                }
                return new DataSourceLoader(dispatcherProvider4, loadConfig4, cachedDataSource4, new ExecutorAdapter(mainExecutor4), fetchAdapter4);
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
        int i = StreamingetailsActivity.DEFAULT_INDEX;
        // An ad that arrives after the activity is destroyed, finishing or changing configuration
        // is destroyed and not shown.
        if (!streamingetailsActivity.isDestroyed() && !streamingetailsActivity.isFinishing() && !streamingetailsActivity.isChangingConfigurations()) {
            NativeAd nativeAd2 = streamingetailsActivity.nativeAd;
            // The previous ad is destroyed before the field is overwritten, so the activity keeps
            // only one live ad.
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            streamingetailsActivity.nativeAd = nativeAd;
            // Inflated with a null parent; it is attached to the container only after all fields
            // are bound.
            NativeAdView nativeAdView = (NativeAdView) streamingetailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
            // Registering each child view with NativeAdView lets the ads SDK tie clicks and
            // impressions to those assets.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // A missing body, call to action, price, store, rating or advertiser hides its view as
            // INVISIBLE, which keeps its space in the layout. A missing icon uses GONE, so no
            // space is kept for it.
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
            // Clearing first keeps a single ad view in the container when ads are replaced.
            streamingetailsActivity.binding.adContainer.removeAllViews();
            streamingetailsActivity.binding.adContainer.addView(nativeAdView);
            return;
        }
        nativeAd.destroy();
    }

    /**
     * Kind 11 schedules the owner's task again on its timer; any other kind enqueues the owner's
     * queue task on its scheduler.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
                ScheduledTask.Worker worker = (ScheduledTask.Worker) this.target;
                ScheduledTask scheduledTask = worker.owner;
                scheduledTask.timer.schedule(scheduledTask.task);
                return;
            default:
                StreamHandlers.CastQueueHolder castQueueHolder = (StreamHandlers.CastQueueHolder) this.target;
                StreamHandlers streamHandlers = castQueueHolder.owner;
                streamHandlers.queueScheduler.enqueue(streamHandlers.queueTask);
                return;
        }
    }

    @Override
    public final void a() {
        ((u6_2) this.target).a();
    }

    /**
     * Kind 5 passes the target to InstreamAd's static handler and any other kind to the my.target
     * NativeAd handler; the ad argument is cast to a different type in each branch, so it must
     * match the kind.
     */
    @Override
    public final void a(q2_2 ad, String str) {
        switch (this.kind) {
            case 5:
                InstreamAd.a((InstreamAd) this.target, (r2_2) ad, str);
                return;
            default:
                com.my.target.nativeads.NativeAd.a((com.my.target.nativeads.NativeAd) this.target, (v2_2) ad, str);
                return;
        }
    }

    /**
     * Used as a ListenerSet event: each analytics listener it is invoked on is told the player was
     * released, with the event time held as target.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) this.target);
    }

    /**
     * Runs VideoFrameReleaseHelper's private refresh-rate update on the target through
     * PrivateCall, passing the new default display.
     */
    public final void onDefaultDisplayChanged(Display display) {
        PrivateCall.invoke(VideoFrameReleaseHelper.class, "updateDefaultDisplayRefreshRateParams", this.target,
                new Class<?>[] {Display.class}, display);
    }

    /**
     * Returns the buffer to the AV1 decoder held as target; a buffer that is not a
     * VideoDecoderOutputBuffer throws ClassCastException.
     */
    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    /**
     * Converts a time in microseconds to a FLAC sample number for seeking, e.g. 1,000,000 us at
     * 48,000 Hz gives sample 48,000, clamped to the stream's sample range.
     */
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    /**
     * The kind is not checked here; a code that no switch names takes each method's default
     * branch.
     */
    public EventRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
