/*
 * Packs many small callbacks into one class: each constant is an instance with its own kind, and
 * every interface method either ignores kind or switches on it to pick a delegate. Only kind
 * distinguishes instances. PendingTask uses DEVICE_TYPE_PROVIDER through get, which yields a new
 * ServerClient per call regardless of the constant's name.
 */
package app.tracking;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserListener;

import app.playback2.StreamHandlers;
import app.ui.listeners.StreamAdHelper;

import downloads.DownloadController;
import functions.ItemHandler;
import functions.ItemListener;
import javax.inject.Provider;
import net.ServerClient;

import java.util.Map;

public final class Suppliers implements Provider, com.criteo.publisher.s.a_2, Bundleable.Creator, ExtractorsFactory,
                                        ParametersParser.ParametersParsingFunction, LibraryVersionComponent.VersionExtractor, Continuation,
                                        OnVideoEnded, ItemHandler, ItemListener {

    public static final Suppliers DEVICE_TYPE_PROVIDER;
    public static final Suppliers VALUE_FACTORY;
    public static final Suppliers DEVICE_INFO_CREATOR;
    public static final Suppliers MEDIA_METADATA_CREATOR;
    public static final Suppliers TIMELINE_CREATOR;
    public static final Suppliers FLAC_EXTRACTOR_FACTORY;
    public static final Suppliers SUPPLIER_6;
    public static final Suppliers SUPPLIER_7;
    public static final Suppliers SUPPLIER_8;
    public static final Suppliers SUPPLIER_9;
    public static final Suppliers SUPPLIER_10;
    public static final Suppliers SUPPLIER_11;
    public static final Suppliers SUPPLIER_13;
    public static final Suppliers SUPPLIER_15;
    public static final Suppliers SUPPLIER_16;

    static {
        // Each method's switch matches on these kinds; a kind with no case of its own falls to
        // that method's default branch.
        DEVICE_TYPE_PROVIDER = new Suppliers(0);
        VALUE_FACTORY = new Suppliers(1);
        DEVICE_INFO_CREATOR = new Suppliers(2);
        MEDIA_METADATA_CREATOR = new Suppliers(3);
        TIMELINE_CREATOR = new Suppliers(4);
        FLAC_EXTRACTOR_FACTORY = new Suppliers(5);
        SUPPLIER_6 = new Suppliers(6);
        SUPPLIER_7 = new Suppliers(7);
        SUPPLIER_8 = new Suppliers(8);
        SUPPLIER_9 = new Suppliers(9);
        SUPPLIER_10 = new Suppliers(10);
        SUPPLIER_11 = new Suppliers(11);
        SUPPLIER_13 = new Suppliers(13);
        SUPPLIER_15 = new Suppliers(15);
        SUPPLIER_16 = new Suppliers(16);
    }

    /**
     * Chooses the branch in createExtractors, fromBundle and videoEnded; the other methods ignore
     * it.
     */
    public final int kind;

    /**
     * Maps a Context to a device type by package manager features, testing in order tv, watch,
     * auto, then embedded, and returning an empty string if none match. Order decides ties: a
     * device reporting both television and watch features yields "tv". The embedded check runs
     * only on API level 26 or higher, where that feature name was introduced.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    public Suppliers(int i) {
        this.kind = i;
    }

    /**
     * Returns a fresh object on each call, independent of kind.
     */
    @Override
    public final Object a() {
        return new com.criteo.publisher.context.d_2();
    }

    /**
     * Returns Boolean true for any non-null bookmark and false for null.
     */
    @Override
    public final Object apply(Object obj) {
        BrowserBookmark browserBookmark = (BrowserBookmark) obj;
        int i = BrowserListener.flags;
        return browserBookmark != null;
    }

    /**
     * Kind 5 yields FLAC extractors; every other kind yields ADTS extractors.
     */
    @Override
    public final Extractor[] createExtractors() {
        switch (kind) {
            case 5: {
                return FlacExtractor.FACTORY.createExtractors();
            }
            default: {
                return AdtsExtractor.FACTORY.createExtractors();
            }
        }
    }

    /**
     * Both branches make the same call, passing this instance with the uri and map.
     */
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            case 5: {
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            }
            default: {
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            }
        }
    }

    /**
     * Kinds 2, 3 and 4 restore DeviceInfo, MediaMetadata and Timeline; any other kind restores an
     * AdPlaybackState.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 2: {
                return DeviceInfo.CREATOR.fromBundle(bundle);
            }
            case 3: {
                return MediaMetadata.CREATOR.fromBundle(bundle);
            }
            case 4: {
                return Timeline.CREATOR.fromBundle(bundle);
            }
            default: {
                return AdPlaybackState.CREATOR.fromBundle(bundle);
            }
        }
    }

    /**
     * Builds a new ServerClient per call; ProviderFactory casts the result to
     * ServerAdapter.Factory, and PendingTask wraps this provider in CachedProvider.
     */
    @Override
    public final Object get() {
        return new ServerClient();
    }

    /**
     * True for any non-null download, false for null.
     */
    @Override
    public final boolean test(Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        DownloadController downloadController = DownloadController.instance;
        return downloadInfo != null;
    }

    /**
     * Ignores the finished task and its result, always completing with Integer -1.
     */
    @Override
    public final Object then(Task task) {
        Object value = FcmBroadcastProcessor.b;
        return -1;
    }

    @Override
    public final void videoEnded() {
        // Kind 11 reads the ad dialog helper's count; any other kind reads the cast queue holder's
        // count.
        switch (kind) {
            case 11: {
                int i = StreamAdHelper.AdDialogHandler.count;
                return;
            }
            default: {
                int i = StreamHandlers.CastQueueHolder.count;
                return;
            }
        }
    }
}
