/*
 * Pairs a kind with an owner in c and a payload in d; each method casts both to the types it
 * needs, and only a(q2_2, String) and run read the kind. The other callbacks forward a finished
 * subtitle file with its list, or start playback of the stored media when a video ends. run either
 * inserts an anime through the download DAO or logs and deletes a history entry.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.my.target.ads.MyTargetView;
import com.my.target.b_2;
import com.my.target.l3_2;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q2_2;
import com.my.target.s;
import com.my.target.v2_2;
import com.my.target.x2_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.MediaSubtitleObserver;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.AnimeViewModel;

import downloader.FileDownloader;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;
import java.util.Objects;

import logging.AppLogger;

import app.stream.dialogs.MediaBinder;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.functions.Action;

public final class e0_2 implements com.my.target.b0_2.b_2, s.b_2, FileDownloader.Callback, VideoListener, Action {

    /** Selects which callback body this instance runs. */
    public final int a;

    public final Object c;

    public final Object d;

    public e0_2(Object owner, Object payload, int kind) {
        this.a = kind;
        this.c = owner;
        this.d = payload;
    }

    /**
     * Kind 3 forwards to MyTargetView.a with section cast to x2_2, any other kind to
     * NativeBannerAdLoader.a with it cast to v2_2, so a mismatched subtype throws
     * ClassCastException.
     */
    @Override
    public final void a(q2_2 section, String str) {
        switch (this.a) {
            case 3:
                MyTargetView.a((MyTargetView) this.c, (l3_2.a_2) this.d, (x2_2) section, str);
                return;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.c, (b_2) this.d, (v2_2) section, str);
                return;
        }
    }

    /**
     * A ZipException from the subtitle handler propagates to the downloader's caller.
     */
    @Override
    public final void onFileReady(File file) throws ZipException {
        MediaSubtitleObserver.handleSubtitleListDownload((MediaSubtitleObserver) this.c, (List) this.d, file);
    }

    @Override
    public final void onVideoCompleted() {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.c;
        Media media = (Media) this.d;
        int index = StreamingetailsActivity.DEFAULT_INDEX;
        activity.playMedia(media);
    }

    /**
     * Kind 8 inserts the anime; every other kind deletes the history entry.
     */
    @Override
    public final void run() {
        switch (this.a) {
            case 8: {
                AnimeViewModel viewModel = (AnimeViewModel) this.c;
                Animes anime = (Animes) this.d;
                viewModel.repository.downloadDao.insert(anime);
                return;
            }
            default: {
                MediaBinder.StreamPlayerHandler streamPlayerHandler = (MediaBinder.StreamPlayerHandler) this.c;
                History history = (History) this.d;
                MediaRepository mediaRepository = streamPlayerHandler.binder.mediaRepository;
                // A missing repository throws NullPointerException before anything is logged or
                // deleted.
                Objects.requireNonNull(mediaRepository);
                Object[] args = {history.getTitle()};
                // The title fills the %s slot of the log message.
                AppLogger.logger.d("Removing %s to database", args);
                mediaRepository.historyDao.delete(history);
                return;
            }
        }
    }
}
