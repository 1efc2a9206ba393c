/*
 * Takes a StreamSource emission and loads one of its subtitles into the owning player, building a
 * link that also carries episode details. onNext picks the first entry IdMatchPredicate2 accepts.
 * A matched entry of source type 1 is downloaded to subs.zip, and the static handler unpacks the
 * archive at that path by format. Any other match, and every case where nothing matches, is put
 * straight into a rebuilt stream link from the controller's state. Unlike MediaSubtitleObserver,
 * this observer logs a failed source and tells the user.
 */
package com.valsavex.ui.player.activities;

import app.player.PlayerController;

import app.main.AppUtils;
import app.main.FileDownloadTask;

import app.player.listeners.AssUnzipperK;
import app.player.listeners.IdMatchPredicate2;
import app.player.listeners.SrtUnzipperK;
import app.player.listeners.SubtitleUnzipperL;

import i4.SubtitleSelectRunnable;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.exoplayer2.analytics.f0_2;
import com.google.android.exoplayer2.util.Log;
import com.valsavex.R;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import streams.StreamSource;

import model.NamedItem;

import app.model.media.MediaLinkBuilder;

/**
 * Observer that picks a subtitle from a stream source's list and
 * falls back to the first subtitle when no match is found.
 */
public final class EasyPlexMainPlayer$SubtitleFallbackObserver implements Observer {
    /**
     * Player activity whose controller, context and UI controller are read and whose streamUrl is
     * replaced; set once in the constructor.
     */
    public final EasyPlexMainPlayer owner;
    /**
     * Passed to IdMatchPredicate2 to pick the subtitle; when nothing matches, the first list entry
     * is used.
     */
    public final String language;

    /**
     * The Disposable is not stored, so this observer cannot dispose its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onNext(@NotNull Object value) {
        // The cast assumes a StreamSource; a null or empty subtitle list makes onNext return with
        // nothing loaded.
        List<NamedItem> streamSubtitle = ((StreamSource) value).getSubtitles();
        if (streamSubtitle != null && !streamSubtitle.isEmpty()) {
            // Only the first accepted entry counts. Example: in [A, B, C] with B and C matching, B
            // is chosen.
            NamedItem selected = streamSubtitle.stream().filter(new IdMatchPredicate2(this.language)).findFirst().orElse(null);
            if (selected != null) {
                if (selected.getSourceType() == 1) {
                    // f0_2 is built from this observer and the entry, with 5 as third argument;
                    // the path must stay the one handleSingleSubtitleDownload opens.
                    new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new f0_2(this, selected, 5)).execute(selected.getUrl());
                    // The name is joined directly to the ready_5sec text, so spacing comes only
                    // from that resource.
                    Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    owner.uiController.refresh();
                } else {
                    // Compared with MediaSubtitleObserver, the second builder argument is the
                    // next-episode label, the third is the select-subs text, and the subtitle's
                    // own name is never passed to the builder.
                    String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                    String title = ((PlayerController) owner.getPlayerController()).getNextEpisodeLabel();
                    String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                    String subName = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                    String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                    String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                    String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                    // Size is derived from the subtitle URL through AppUtils.getFileSize and
                    // turned into text with String.valueOf.
                    String subSize = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(selected.getUrl())));
                    int res = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                    // skip holds seekOffset and fills slot 15; skipSeconds is read into seek and
                    // fills the slot after volume, as it does in MediaSubtitleObserver.
                    int skip = ((PlayerController) owner.getPlayerController()).seekOffset.get();
                    // getBackdropUrl is read here and again inside the build call, so slots 11 and
                    // 16 get the same value unless it changes between reads.
                    String backurl = ((PlayerController) owner.getPlayerController()).getBackdropUrl();
                    String format = selected.getFormat();
                    String desc = ((PlayerController) owner.getPlayerController()).getOverview();
                    String speedText = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                    int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                    int seek = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                    String mVideoTitle = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                    String episodeName = ((PlayerController) owner.getPlayerController()).getEpisodeTitle();
                    int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                    String title_layer = ((PlayerController) owner.getPlayerController()).getTitleText();
                    String caption = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                    int progress = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                    // Integer.parseInt needs the aspect-ratio label to be a plain integer. A label
                    // such as "16:9" throws NumberFormatException before streamUrl is assigned, so
                    // the old link stays and nothing is loaded.
                    owner.streamUrl = MediaLinkBuilder.build(id, title, subName, con_type, server_name, backdrop, poster, subSize, Integer.parseInt(((PlayerController) owner.getPlayerController()).getAspectRatioLabel()), ((PlayerController) owner.getPlayerController()).getEpisodeNumber(), ((PlayerController) owner.getPlayerController()).getBackdropUrl(), ((PlayerController) owner.getPlayerController()).getTvShowId(), ((PlayerController) owner.getPlayerController()).getSeasonNumber(), ((PlayerController) owner.getPlayerController()).getSourceName(), skip, backurl, res, ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get(), format, desc, speedText, vol, seek, mVideoTitle, episodeName, duration, title_layer, caption, progress);
                    // The stored link is loaded at once, so owner.streamUrl matches what was
                    // passed to loadStream.
                    owner.loadStream(owner.streamUrl);
                    ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                    owner.uiController.refresh();
                    ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(selected.getName());
                }
            } else {
                // No match: the first entry is used directly even if its source type is 1, so this
                // path never downloads a zip.
                String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                String title = ((PlayerController) owner.getPlayerController()).getNextEpisodeLabel();
                String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                String subName = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                // The size, format and label come from index 0; the emptiness check above
                // guarantees that entry exists.
                String subSize = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(streamSubtitle.get(0).getUrl())));
                int res = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                int skip = ((PlayerController) owner.getPlayerController()).seekOffset.get();
                String backurl = ((PlayerController) owner.getPlayerController()).getBackdropUrl();
                String format = streamSubtitle.get(0).getFormat();
                String overview = ((PlayerController) owner.getPlayerController()).getOverview();
                String speedText = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                int seek = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                String mVideoTitle = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                String episodeName = ((PlayerController) owner.getPlayerController()).getEpisodeTitle();
                int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                String title_layer = ((PlayerController) owner.getPlayerController()).getTitleText();
                String caption = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                int progress = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                // Same call as the matched branch, with overview in the description slot; the same
                // parseInt failure applies.
                owner.streamUrl = MediaLinkBuilder.build(id, title, subName, con_type, server_name, backdrop, poster, subSize, Integer.parseInt(((PlayerController) owner.getPlayerController()).getAspectRatioLabel()), ((PlayerController) owner.getPlayerController()).getEpisodeNumber(), ((PlayerController) owner.getPlayerController()).getBackdropUrl(), ((PlayerController) owner.getPlayerController()).getTvShowId(), ((PlayerController) owner.getPlayerController()).getSeasonNumber(), ((PlayerController) owner.getPlayerController()).getSourceName(), skip, backurl, res, ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get(), format, overview, speedText, vol, seek, mVideoTitle, episodeName, duration, title_layer, caption, progress);
                owner.loadStream(owner.streamUrl);
                ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                owner.uiController.refresh();
                ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(streamSubtitle.get(0).getName());
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The throwable is logged with its stack trace before the user is told.
        Log.e("TAG", "subtitle load failed", throwable);
        // Posting to the main looper shows the toast on the UI thread, whichever thread delivered
        // the error.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show());
    }

    @Override
    public final void onComplete() { }

    /**
     * Both fields are final and assigned only here.
     */
    public EasyPlexMainPlayer$SubtitleFallbackObserver(EasyPlexMainPlayer player, String language) {
        this.owner = player;
        this.language = language;
    }

    // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
    public static void handleSingleSubtitleDownload(final EasyPlexMainPlayer$SubtitleFallbackObserver observer, NamedItem selected, File file) throws vm.a_2 {
        Log.i("TAG", "file download completed");
        // The zip object uses the bare name subs.zip, while the lookup and the format branches use
        // the full external-files path.
        rm.a_2 zipFile = new rm.a_2("subs.zip");
        zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // Only a null lookup result reaches the format checks; a non-null one skips them entirely.
        if (zipEntryInfo != null) {
            zipFile.t(zipEntryInfo);
        } else {
            // Matching is exact and case-sensitive: "vtt", "ass" and "srt" choose an unpacker;
            // "VTT", null or an empty format reaches the toast.
            if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperL(observer, file, 1));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new AssUnzipperK(observer, file));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SrtUnzipperK(observer, file));
            } else {
                // The toast reports failure, but the method continues to the runnable below.
                Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
        // run() is called directly, so it runs synchronously in every branch, including after a
        // failed format check.
        new i4.SubtitleSelectRunnable(observer, selected, 7).run();
    }
}
