/*
 * Gathers small callbacks behind one class; kind chooses the bundle creator in fromBundle and the
 * result of apply, and the other methods ignore it. It covers an ID3 frame filter, a cache key
 * builder, DRM key removal notices, SQL insert execution, download item wrapping and failed toast
 * logging.
 */
package app.core;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.Consumer;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import app.callbacks.CatalogFragment;
import functions.ItemMapper;
import logging.AppLogger;
import functions.Mapper;
import media.DecoderListener;
import androidx.sqlite.db.SupportSQLiteStatement;
import toast.ToastFailureCallback;

public final class ValueMapper implements Mapper, Bundleable.Creator, Consumer,
        Id3Decoder.FramePredicate, CacheKeyFactory, MaxAdRevenueListener, DecoderListener,
        ItemMapper, ToastFailureCallback, OnVideoEnded {
    /**
     * Each VALUE_n constant has kind n minus 1, so VALUE_1 is kind 0 and VALUE_12 is kind 11.
     */
    public static final ValueMapper VALUE_1 = new ValueMapper(0);
    public static final ValueMapper VALUE_2 = new ValueMapper(1);
    public static final ValueMapper VALUE_3 = new ValueMapper(2);
    public static final ValueMapper VALUE_4 = new ValueMapper(3);
    public static final ValueMapper VALUE_5 = new ValueMapper(4);
    public static final ValueMapper VALUE_6 = new ValueMapper(5);
    public static final ValueMapper VALUE_7 = new ValueMapper(6);
    public static final ValueMapper VALUE_8 = new ValueMapper(7);
    public static final ValueMapper VALUE_9 = new ValueMapper(8);
    public static final ValueMapper VALUE_10 = new ValueMapper(9);
    public static final ValueMapper VALUE_11 = new ValueMapper(10);
    public static final ValueMapper VALUE_12 = new ValueMapper(11);
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Passes the data spec to a_2.a and returns its key unchanged; kind is ignored.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return com.google.android.exoplayer2.upstream.cache.a_2.a(dataSpec);
    }

    /**
     * p1 is the ID3 major version and p2 to p5 are the frame id characters. It keeps COMM and MLLT
     * frames; under major version 2, whose ids have three characters, COM and MLL match whatever
     * p5 holds. For example 3,'C','O','M','M' gives true, 3,'C','O','M','X' gives false, and
     * 2,'M','L','L',0 gives true.
     */
    @Override
    public final boolean evaluate(int p1, int p2, int p3, int p4, int p5) {
        return (p2 == 'C' && p3 == 'O' && p4 == 'M' && (p5 == 'M' || p1 == 2)) || (p2 == 'M' && p3 == 'L' && p4 == 'L' && (p5 == 'T' || p1 == 2)); // Mp3Extractor's own ID3 frame predicate (private there)
    }

    @Override
    public final Bundleable fromBundle(Bundle initialBundle) {
        // Kind 1 reads a PlaybackException and kind 2 a Tracks.Group; kind 0 and every kind above
        // 2 read AudioAttributes, so VALUE_2 and VALUE_3 are the only constants that differ.
        return switch (kind) {
            case 1 -> PlaybackException.CREATOR.fromBundle(initialBundle);
            case 2 -> Tracks.Group.CREATOR.fromBundle(initialBundle);
            default -> AudioAttributes.CREATOR.fromBundle(initialBundle);
        };
    }

    @Override
    public final void onAdRevenuePaid(MaxAd p1) {
        int state = AnimeDetailsActivity.state;
    }

    @Override
    public final void onDecoderInitialized(String p1, long p2, long p3, long p4) {
        int state = BaseActivity.state;
    }

    /**
     * Tells the dispatcher's listeners that DRM keys were removed; kind plays no part.
     */
    @Override
    public final void accept(Object t) {
        ((DrmSessionEventListener.EventDispatcher) t).drmKeysRemoved();
    }

    @Override
    public final Object apply(Object object) {
        // Kind 0 runs the statement as an INSERT and returns the new row id boxed as Long; every
        // other kind wraps the InfoAndPieces argument in a new DownloadItem.
        return switch (kind) {
            case 0 -> ((SupportSQLiteStatement) object).executeInsert();
            default -> new DownloadItem((InfoAndPieces) object);
        };
    }

    @Override
    public final void showFailedToast() {
        int i = CatalogFragment.state;
        AppLogger.logger.error("Failed to toast", new Object[0]);
    }

    @Override
    public final void videoEnded() {
        int state = EpisodeDetailsActivity.state;
    }
}
