/*
 * Picks a subtitle from a StreamSource's list with KeyMatchPredicate and schedules the follow-up
 * work on the main thread. A matched entry of source type 1 is downloaded to subs.zip, and the
 * static handler unpacks the archive at that path by format. Any other match goes to an ActionTask
 * after 200 ms. When nothing matches, the whole list is posted to run after 2000 ms.
 */
package com.valsavex.ui.player.activities;

import app.main.FileDownloadTask;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Log;
import com.valsavex.R;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import r4.FavoriteRunnable;

import s6.SubtitleDelayRunnable;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import streams.StreamSource;

import model.NamedItem;

import app.tasks.ActionTask;

import app.player.listeners.KeyMatchPredicate;
import app.player.listeners.SubtitleUnzipperM;
import app.player.listeners.SubtitleUnzipperN;
import app.player.listeners.VttUnzipper;

/**
 * Observer for the subtitle list of a stream source.
 */
public final class EasyPlexMainPlayer$SubtitleListObserver implements Observer {
    /**
     * Player activity used as context and for file paths; set once in the constructor.
     */
    public final EasyPlexMainPlayer owner;
    public final String language;

    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onNext(@NotNull Object value) {
        // Casts to StreamSource; a null or empty subtitle list ends onNext with nothing scheduled.
        List<NamedItem> streamSubtitle = ((StreamSource) value).getSubtitles();
        if (streamSubtitle != null && !streamSubtitle.isEmpty()) {
            NamedItem selected = streamSubtitle.stream().filter(new KeyMatchPredicate(this.language)).findFirst().orElse(null);
            if (selected != null) {
                if (selected.getSourceType() == 1) {
                    // FavoriteRunnable is built from this observer and the entry, with 7 as third
                    // argument; the path must match the one the handler opens.
                    new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new r4.FavoriteRunnable(this, selected, 7)).execute(selected.getUrl());
                    Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    owner.uiController.refresh();
                } else {
                    // The work is posted to the main looper with a 200 ms delay, not run inline.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, selected, 7), 200);
                }
            } else {
                // No match: the whole list, wrapped with this observer, is posted to run on the
                // main looper after 2000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.exoplayer2.source.ads.g(this, streamSubtitle, 2), 2000);
            }
        }
    }

    /**
     * Errors are swallowed with no log entry or message, unlike SubtitleFallbackObserver.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) { }

    @Override
    public final void onComplete() { }

    public EasyPlexMainPlayer$SubtitleListObserver(EasyPlexMainPlayer player, String language) {
        this.owner = player;
        this.language = language;
    }

    // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
    public static void handleSingleSubtitleDownload(final EasyPlexMainPlayer$SubtitleListObserver observer, NamedItem selected, File file) throws vm.a_2 {
        Log.i("TAG", "file download completed");
        rm.a_2 zipFile = new rm.a_2("subs.zip");
        zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (zipEntryInfo != null) {
            zipFile.t(zipEntryInfo);
        } else {
            // The format comparison is exact and case-sensitive; null, empty or any other spelling
            // falls through to the toast.
            if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new VttUnzipper(observer, file));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperM(observer, file, 1));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperN(observer, file, 1));
            } else {
                Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs synchronously after every branch, including the failure toast.
        new s6.SubtitleDelayRunnable(observer, selected, 4).run();
    }
}
