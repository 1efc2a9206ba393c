/*
 * Takes a Media value from an RxJava source and loads one of its subtitles into the owning player.
 * onNext picks the first entry IdMatchPredicate accepts for the stored language, or else the first
 * entry in the list. An entry of source type 1 is downloaded as a zip to subs.zip under the app's
 * external files directory, and the static handlers unpack the archive at that path by subtitle
 * format before running a follow-up task. Any other entry skips the download: a new stream link is
 * built from the controller's current state plus the entry's name, size and format, then loaded on
 * the owner. The download target and the path the handlers open are built the same way, so the two
 * must stay in step.
 */
package com.valsavex.ui.player.activities;

import app.player.PlayerController;

import app.main.AppUtils;
import app.main.FileDownloadTask;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.v_2;

import app.core.BoundTask;

import com.google.android.exoplayer2.analytics.e0_2;
import com.google.android.exoplayer2.util.Log;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import model.NamedItem;

import app.tasks.ActionTask;

import app.player.listeners.AssUnzipperI;
import app.player.listeners.IdMatchPredicate;
import app.player.listeners.SrtUnzipperI;
import app.player.listeners.SubtitleUnzipperL;
import app.player.listeners.SubtitleUnzipperM;
import app.player.listeners.SubtitleUnzipperN;
import app.player.listeners.VttUnzipperI;

import app.model.media.MediaLinkBuilder;

/**
 * Observer for subtitles loaded from a saved media entity.
 */
public final class EasyPlexMainPlayer$MediaSubtitleObserver implements Observer {
    /**
     * Player activity that supplies the controller, context and UI controller, and whose streamUrl
     * field is overwritten; set once in the constructor.
     */
    public final EasyPlexMainPlayer owner;
    /**
     * Passed to IdMatchPredicate to choose the subtitle; a value no entry matches leads to the
     * first-entry fallback.
     */
    public final String language;

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable d) { }

    @Override
    public final void onNext(@NotNull Object value) {
        // The cast assumes the source emits Media; any other type raises ClassCastException here.
        Media mediaMain = (Media) value;
        // A null or empty subtitle list ends the call with nothing loaded and no message shown.
        if (mediaMain.getSubtitles() != null && !mediaMain.getSubtitles().isEmpty()) {
            List<NamedItem> streamSubtitleMain = mediaMain.getSubtitles();

            if (streamSubtitleMain != null && !streamSubtitleMain.isEmpty()) {
                // Only the first accepted entry is used. Example: for entries [A, B, C] where both
                // B and C match, B is chosen and C is ignored.
                NamedItem selected = streamSubtitleMain.stream().filter(new IdMatchPredicate(this.language)).findFirst().orElse(null);
                if (selected != null) {
                    // Source type 1 goes through the zip download; every other value rebuilds the
                    // stream at once without downloading.
                    if (selected.getSourceType() == 1) {
                        // The download path here must equal the one the static handlers open;
                        // BoundTask is built from this observer and the chosen entry.
                        new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new BoundTask(this, selected)).execute(selected.getUrl());
                        // The entry's name is joined directly to the ready_5sec string, so any
                        // spacing between them must come from that resource.
                        Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        owner.uiController.refresh();
                    } else {
                        // Every value is read from the current controller so the rebuilt link
                        // carries the present title, artwork, speed, volume, skip and progress
                        // state.
                        String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                        String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                        String title = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                        String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                        String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                        String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                        String subs_name = selected.getName();
                        // Size is computed from the subtitle's URL through AppUtils.getFileSize
                        // and turned into text with String.valueOf; the URL itself is not passed
                        // to the builder.
                        String subs_size = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(selected.getUrl())));
                        String subs_format = selected.getFormat();
                        int red = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                        int speeds = ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get();
                        String speed_val = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                        int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                        int skip = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                        String video_title = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                        int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                        String top = ((PlayerController) owner.getPlayerController()).getTitleText();
                        String bottom = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                        int seek = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                        // Nulls go into slots 9 to 16 and the episode-name slot, which
                        // SubtitleFallbackObserver fills with aspect ratio, episode number,
                        // backdrop URL, show id, season, source name, seek offset and backdrop;
                        // the link is stored on the owner before loading.
                        owner.streamUrl = MediaLinkBuilder.build(id, subs_name, title, con_type, server_name, backdrop, poster, subs_size, null, null, null, null, null, null, null, null, red, speeds, subs_format, ((PlayerController) owner.getPlayerController()).getOverview(), speed_val, vol, skip, video_title, null, duration, top, bottom, seek);
                        // loadStream receives the value just stored, so owner.streamUrl and the
                        // loaded link are the same string afterwards.
                        owner.loadStream(owner.streamUrl);
                        ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                        owner.uiController.refresh();
                        ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(selected.getName());
                    }
                } else if (streamSubtitleMain.get(0).getSourceType() == 1) {
                    // No language match and the first entry is type 1: the callback e0_2 gets the
                    // whole list, with 6 as its third argument, instead of a single entry.
                    new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new e0_2(this, streamSubtitleMain, 6)).execute(streamSubtitleMain.get(0).getUrl());
                    // Same message format as the matched branch, using the first entry's name.
                    Toast.makeText(owner, "The " + streamSubtitleMain.get(0).getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    owner.uiController.refresh();
                } else {
                    // Same rebuild as the matched branch, but the name, size, format and label all
                    // come from index 0 of the list.
                    String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                    String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                    String title = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                    String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                    String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                    String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                    String subs_name = streamSubtitleMain.get(0).getName();
                    String subs_size = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(streamSubtitleMain.get(0).getUrl())));
                    String subs_format = streamSubtitleMain.get(0).getFormat();
                    int red = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                    int speeds = ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get();
                    String speed_val = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                    int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                    int skip = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                    String video_title = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                    int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                    String top = ((PlayerController) owner.getPlayerController()).getTitleText();
                    String bottom = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                    int seek = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                    owner.streamUrl = MediaLinkBuilder.build(id, subs_name, title, con_type, server_name, backdrop, poster, subs_size, null, null, null, null, null, null, null, null, red, speeds, subs_format, ((PlayerController) owner.getPlayerController()).getOverview(), speed_val, vol, skip, video_title, null, duration, top, bottom, seek);
                    owner.loadStream(owner.streamUrl);
                    ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                    owner.uiController.refresh();
                    ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(streamSubtitleMain.get(0).getName());
                }
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable throwable) { }

    @Override
    public final void onComplete() { }

    /**
     * Both fields are final and set only here.
     */
    public EasyPlexMainPlayer$MediaSubtitleObserver(EasyPlexMainPlayer player, String language) {
        this.owner = player;
        this.language = language;
    }

    // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
    public static void handleSingleSubtitleDownload(final EasyPlexMainPlayer$MediaSubtitleObserver observer, NamedItem selected, File file) throws vm.a_2 {
        Log.i("TAG", "file download completed");
        // zipFile is created from the bare name subs.zip, while the lookup below and the format
        // branches use the full external-files path.
        rm.a_2 zipFile = new rm.a_2("subs.zip");
        zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null result takes the first branch and skips every format check; only a null
        // result reaches the format dispatch.
        if (zipEntryInfo != null) {
            zipFile.t(zipEntryInfo);
        } else {
            // Format matching is exact and case-sensitive: "vtt", "ass" and "srt" pick an
            // unpacker, while "SRT", null or an empty format falls through to the error toast.
            if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new VttUnzipperI(observer, file));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new AssUnzipperI(observer, file));
            } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperL(observer, file, 0));
            } else {
                // Showing the toast does not stop the method; the follow-up task below still runs.
                Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
        // Called with run() on the current thread, so it executes in every branch, including after
        // the error toast.
        new ActionTask(observer, selected, 6).run();
    }

    // Unpacks the downloaded subtitle archive according to the format of the list's first subtitle, then plays it.
    public static void handleSubtitleListDownload(final EasyPlexMainPlayer$MediaSubtitleObserver observer, List<NamedItem> streamSubtitleMain, File file) throws vm.a_2 {
        // Same steps as handleSingleSubtitleDownload, but each decision reads the list's first
        // entry and other unpacker classes are used.
        Log.i("TAG", "file download completed");

        rm.a_2 zipFile = new rm.a_2("subs.zip");
        zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (zipEntryInfo != null) {
            zipFile.t(zipEntryInfo);
        } else {
            // Format comes from index 0, the same entry onNext downloads when no language matched;
            // an empty list would throw IndexOutOfBoundsException here.
            if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("vtt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperM(observer, file, 0));
            } else if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("ass")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperN(observer, file, 0));
            } else if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("srt")) {
                (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SrtUnzipperI(observer, file));
            } else {
                // The failure toast does not end the method; v_2 still runs below.
                Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
        // v_2 gets the whole list and runs synchronously whatever the unpack outcome.
        new v_2(observer, streamSubtitleMain, 4).run();
    }
}
