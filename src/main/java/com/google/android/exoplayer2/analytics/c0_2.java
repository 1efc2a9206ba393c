/*
 * Bundles several unrelated callbacks into one object: the kind in a picks the body, and c holds
 * the owner that body casts and acts on, so a kind paired with the wrong owner fails with
 * ClassCastException when the callback fires. accept reacts to download preference keys or
 * forwards errors to view models, apply turns a downloads list into a filtered, mapped, sorted and
 * buffered stream, onNativeAdLoaded swaps a fresh ad view into a catalog fragment, and run saves
 * playback history. apply, a(q2_2, String) and onNativeAdLoaded ignore the kind entirely.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import app.callbacks.CatalogFragment;

import checks.Checks;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.target.a6_2;
import com.my.target.q2_2;
import com.my.target.s;
import com.my.target.u8_2;
import com.my.target.v2_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.service.RescheduleAllWorker;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.viewmodels.AnimeViewModel;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.valsavex.ui.viewmodels.NetworksViewModel;

import downloads.DownloadSettings;
import downloads.DownloadsFragment;

import downloads.DownloadController;
import downloads.DownloadUtils;

import app.player.ads.EpisodeAdapter2;

import functions.ItemPredicate;

import helpers.FunctionHelpers;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Callable;

import mappers.ItemMapper;

import playback.PlaybackPresenter;

import predicates.IndexedPredicate;

import reactive.ItemStream;

import androidx.work.WorkManager;

import java.util.Comparator;

import streams.BufferedStream;
import streams.FilterStream;
import streams.ListStream;
import streams.MapStream;
import streams.WrappedStream;

import suppliers.ListSupplier;

import io.reactivex.rxjava3.functions.Action;
import callbacks.ResultCallback;

import androidx.work.OneTimeWorkRequest;

public final class c0_2 implements a6_2.e_2.a_2, u8_2.a_2, s.b_2, ValueConsumer, ValueFunction, NativeAd.OnNativeAdLoadedListener, Action, ResultCallback {

    /** Selects which callback body this instance runs. */
    public final int a;

    /** The object the selected callback body works on. */
    public final Object c;

    /**
     * Kind 4 reads obj as a preference key for the owning DownloadController; kinds 11 and 12 pass
     * obj as a Throwable to the anime and movie detail handlers, and every other kind sends it to
     * the networks view model, so an unexpected kind lands there and its cast can fail.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 4:
                DownloadController downloadController = (DownloadController) this.c;
                String key = (String) obj;
                boolean reschedule = true;
                // Unmetered-only and roaming keys change network constraints; each key is compared
                // with resource strings read from the controller's context on every call.
                if (key.equals(downloadController.context.getString(R.string.pref_key_umnetered_connections_only)) || key.equals(downloadController.context.getString(R.string.pref_key_enable_roaming))) {
                    downloadController.onNetworkPreferenceChanged();
                } else if (key.equals(downloadController.context.getString(R.string.pref_key_download_only_when_charging)) || key.equals(downloadController.context.getString(R.string.pref_key_battery_control))) {
                    downloadController.onBatteryPreferenceChanged();
                } else {
                    // Custom battery control updates the battery state yet still clears
                    // reschedule, so it enqueues no work and sends no settings notification; a key
                    // matching none of these does nothing at all.
                    if (key.equals(downloadController.context.getString(R.string.pref_key_custom_battery_control))) {
                        downloadController.onBatteryPreferenceChanged();
                    }
                    reschedule = false;
                }
                // Network and power preference changes reschedule all downloads.
                if (reschedule) {
                    Context context = downloadController.context;
                    Random random = DownloadUtils.random;
                    // A one-time RescheduleAllWorker request tagged "reschedule", so WorkManager
                    // can look it up or cancel it by that tag.
                    OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule")).build();
                    WorkManager.getInstance(context).enqueue(request);
                    // Listeners are told only after the reschedule work has been enqueued.
                    downloadController.notifySettingsChanged();
                }
                return;
            case 11:
                AnimeViewModel.onError((AnimeViewModel) this.c, (Throwable) obj);
                return;
            case 12:
                MovieDetailViewModel.logError((MovieDetailViewModel) this.c, (Throwable) obj);
                return;
            default:
                NetworksViewModel.onError((NetworksViewModel) this.c, (Throwable) obj);
                return;
        }
    }

    /**
     * Reads obj as the downloads list and chains stages: keep items the fragment's itemFilter
     * accepts, then those the settings-based IndexedPredicate accepts, map each through
     * ItemMapper, gather them into one list, sort that list with the settings comparator and wrap
     * the buffered result. The comparator is captured at call time, so reassigning
     * settings.sortFunction later does not change a stream already built.
     */
    @Override
    public final Object apply(Object obj) {
        DownloadsFragment fragment = (DownloadsFragment) this.c;
        List list = (List) obj;
        int index = DownloadsFragment.DEFAULT_INDEX;
        // A null fragment throws NullPointerException here, before any stage is built.
        Objects.requireNonNull(fragment);
        ItemStream source = ItemStream.fromIterable(list);
        ItemPredicate<com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces> itemFilter = fragment.itemFilter::test;
        Objects.requireNonNull(itemFilter, "predicate is null");
        FilterStream filtered = new FilterStream<>(source, itemFilter);
        DownloadSettings settings = fragment.settings;
        Objects.requireNonNull(settings);
        IndexedPredicate predicate = new IndexedPredicate(settings, 6);
        FilterStream filteredAgain = new FilterStream<>(filtered, predicate);
        ItemMapper mapper = ItemMapper.INSTANCE;
        MapStream mapped = new MapStream<>(filteredAgain, mapper);
        Comparator sortFunction = fragment.settings.sortFunction;
        // A null comparator fails fast with the message "sortFunction" rather than later while
        // sorting.
        Objects.requireNonNull(sortFunction, "sortFunction");
        Callable callable = ListSupplier.asCallable();
        // Collecting into one list lets the sorter see every item at once; ListSupplier supplies
        // the list to fill.
        ListStream collected = new ListStream<>(mapped, callable);
        FunctionHelpers.SortingMapper sorter = new FunctionHelpers.SortingMapper<>(sortFunction);
        MapStream sorted = new MapStream<>(collected, sorter);
        // Buffer size comes from the shared ItemStream default rather than from the settings.
        int bufferSize = ItemStream.bufferSize;
        zj.b_2.a(bufferSize, "bufferSize");
        BufferedStream buffered = new BufferedStream<>(sorted, bufferSize);
        return new WrappedStream<>(buffered);
    }

    /**
     * No check is made on kind; a value matching no case runs each switch's default branch.
     */
    public c0_2(Object owner, int kind) {
        this.a = kind;
        this.c = owner;
    }

    /**
     * Kind 1 hands the owner to a6_2.g; every other kind hands it to com.my.target.j0_2.j.
     */
    @Override
    public final void a() {
        switch (this.a) {
            case 1:
                a6_2.g((a6_2) this.c);
                return;
            default:
                com.my.target.j0_2.j((com.my.target.j0_2) this.c);
                return;
        }
    }

    /**
     * Casts section to v2_2, so any other q2_2 subtype throws ClassCastException before the
     * forward.
     */
    @Override
    public final void a(q2_2 section, String str) {
        com.my.target.nativeads.NativeAd.a((com.my.target.nativeads.NativeAd) this.c, (v2_2) section, str);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        CatalogFragment catalogFragment = (CatalogFragment) this.c;
        int index = CatalogFragment.DEFAULT_INDEX;
        // requireActivity throws IllegalStateException when the fragment is detached; a destroyed,
        // finishing or reconfiguring activity gets the new ad destroyed and nothing shown, so no
        // ad is attached to a view tree that is going away.
        if (catalogFragment.requireActivity().isDestroyed() || catalogFragment.requireActivity().isFinishing() || catalogFragment.requireActivity().isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The old ad is destroyed before the field is overwritten, so the fragment holds one live
        // ad at a time.
        NativeAd previousAd = catalogFragment.admobNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        catalogFragment.admobNativeAd = nativeAd;
        // Inflated with no parent; layout params come from adFrame when the view is added at the
        // end.
        NativeAdView nativeAdView = (NativeAdView) catalogFragment.getLayoutInflater().inflate(R.layout.ad_unified, (ViewGroup) null);
        // Each child is registered with the NativeAdView before any asset is set, so the getters
        // below return these views.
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
        // Missing optional assets use INVISIBLE and keep their layout space, except the icon,
        // which uses GONE and collapses.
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
            // A layout without the advertiser view fails here with NullPointerException.
            Objects.requireNonNull(nativeAdView.getAdvertiserView());
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = nativeAdView.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The ad is bound only after every asset view has been filled or hidden.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing the frame first keeps only the newest ad visible.
        catalogFragment.binding.adFrame.removeAllViews();
        catalogFragment.binding.adFrame.addView(nativeAdView);
    }

    /**
     * Kind 8 saves the player's history, kind 9 the episode adapter's history reached through its
     * view holder, and any other kind the presenter's history reached through a SaveTask.
     */
    @Override
    public final void run() {
        switch (this.a) {
            case 8: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.c;
                player.repository.saveHistory(player.history);
                return;
            }
            case 9: {
                EpisodeAdapter2 adapter = ((EpisodeAdapter2.EpisodeViewHolder) this.c).adapter;
                adapter.repository.saveHistory(adapter.history);
                return;
            }
            default: {
                PlaybackPresenter presenter = ((PlaybackPresenter.SaveTask) this.c).presenter;
                presenter.repository.saveHistory(presenter.history);
                return;
            }
        }
    }
}
