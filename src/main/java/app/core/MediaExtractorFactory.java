/*
 * Provides eleven shared instances, kinds 0 to 10, each of which implements extractor-factory,
 * bundle-creator, version-extractor and callback interfaces at once. Methods that switch on kind
 * use it to choose which library factory or creator to delegate to. The other methods ignore kind,
 * so any instance behaves the same there.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import h5.DownloadRecord;
import downloads.DownloadsFragment;
import logging.AppLogger;

import java.util.Map;

public final class MediaExtractorFactory implements p.Mapper, w6.Operation.Listener, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, dj.ItemConsumer {
    /**
     * The only state is kind, so these constants can be shared freely between callers.
     */
    public static final MediaExtractorFactory KIND_0 = new MediaExtractorFactory(0);
    public static final MediaExtractorFactory KIND_1 = new MediaExtractorFactory(1);
    public static final MediaExtractorFactory KIND_2 = new MediaExtractorFactory(2);
    public static final MediaExtractorFactory KIND_3 = new MediaExtractorFactory(3);
    public static final MediaExtractorFactory KIND_4 = new MediaExtractorFactory(4);
    public static final MediaExtractorFactory KIND_5 = new MediaExtractorFactory(5);
    public static final MediaExtractorFactory KIND_6 = new MediaExtractorFactory(6);
    public static final MediaExtractorFactory KIND_7 = new MediaExtractorFactory(7);
    public static final MediaExtractorFactory KIND_8 = new MediaExtractorFactory(8);
    public static final MediaExtractorFactory KIND_9 = new MediaExtractorFactory(9);
    public static final MediaExtractorFactory KIND_10 = new MediaExtractorFactory(10);
    public final int kind;

    public MediaExtractorFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            // Kind 3 yields AMR extractors; every other kind yields AC-3 extractors.
            case 3:
                return AmrExtractor.FACTORY.createExtractors();
            default:
                return Ac3Extractor.FACTORY.createExtractors();
        }
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches pass this same factory on with the URI and headers, so the result does not
        // depend on kind.
        switch (this.kind) {
            case 3:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 decodes a clipping configuration, 5 a track group, 6 a selection override and 7
        // color info; any other kind decodes a VideoSize.
        switch (this.kind) {
            case 2:
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            case 5:
                return TrackGroup.CREATOR.fromBundle(bundle);
            case 6:
                return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
            case 7:
                return ColorInfo.CREATOR.fromBundle(bundle);
            default:
                return VideoSize.CREATOR.fromBundle(bundle);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Reports the target SDK level as a decimal string, e.g. targetSdkVersion 34 gives "34"; a
        // null ApplicationInfo gives an empty string.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // p.Mapper
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for a non-DownloadRecord argument; the result is null
        // for every input.
        DownloadRecord record = (DownloadRecord) obj;
        return null;
    }

    @Override // dj.ItemConsumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        int i = DownloadsFragment.DEFAULT_INDEX;
        // Puts the full stack trace text into the message in place of %s, not only the exception
        // message.
        AppLogger.logger.error("Getting info and pieces error: %s", Log.getStackTraceString(th));
    }

    @Override // w6.Operation.Listener
    public final void onUpdate(w6.Status status) {
    }
}
