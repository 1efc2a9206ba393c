/*
 * Points the player at an unzipped subtitle file and plays the current item again with it. run
 * casts owner to the player's SubtitleFallbackObserver and item to the chosen NamedItem, then
 * passes both to playUnzipped. playUnzipped picks the extension from the item's format, builds the
 * file URI under the app's external files folder, and rebuilds mediaLink from the controller's
 * current values. Playback then restarts with that link, and the subtitle label is set last.
 */
package i4;

import android.net.Uri;

import app.main.AppUtils;
import app.model.media.MediaLinkBuilder;
import app.player.PlayerController;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleFallbackObserver;
import model.NamedItem;

/**
 * Runs after a zipped subtitle of an episode was fetched (kind 7): the unzipped file (1.ass, 1.vtt,
 * else 1.srt, by the item's format) goes into the episode's link, which plays again with it.
 */
public final class SubtitleSelectRunnable implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public SubtitleSelectRunnable(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        SubtitleFallbackObserver observer = (SubtitleFallbackObserver) owner;
        NamedItem namedItem = (NamedItem) item;
        playUnzipped(observer.owner, namedItem);
    }

    /**
     * Sets the player's subtitleUri to the unzipped file and plays the episode's link with it.
     */
    public static void playUnzipped(EasyPlexMainPlayer player, NamedItem namedItem) {
        // A null extension, or any value other than ass or vtt, keeps srt.
        String ext = "srt";
        if (namedItem.getExtension() != null && namedItem.getExtension().equals("ass")) {
            ext = "ass";
        } else if (namedItem.getExtension() != null && namedItem.getExtension().equals("vtt")) {
            ext = "vtt";
        }
        // The file name is always "1", so every subtitle with the same extension resolves to the
        // same path.
        player.subtitleUri = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/" + "1" + "." + ext;
        PlayerController c = (PlayerController) player.getPlayerController();
        // Arguments are positional and must keep the builder's order; getAspectRatioLabel must
        // hold digits only, or Integer.parseInt throws NumberFormatException.
        player.mediaLink = MediaLinkBuilder.build(c.getMediaId(), c.getNextEpisodeLabel(), c.getSelectSubsText(),
                c.getContentType(), c.getServerName(), String.valueOf(c.getArtworkUri()), String.valueOf(c.getPosterUri()),
                String.valueOf(AppUtils.getFileSize(player, Uri.parse(player.subtitleUri))),
                Integer.parseInt(c.getAspectRatioLabel()), c.getEpisodeNumber(), c.getBackdropUrl(), c.getTvShowId(),
                c.getSeasonNumber(), c.getSourceName(), c.seekOffset.get(), c.getBackdropUrl(), c.getBufferPercent(),
                c.selectedSpeedIndex.get(), namedItem.getExtension(), c.getOverview(), c.getPlaybackSpeedText(),
                c.volumeLevel.get(), c.skipSeconds.get(), c.getVideoTitle(), c.getEpisodeTitle(), (int) c.volume.get(),
                c.getTitleText(), c.getSubtitleText(), c.progressPercent.get());
        // Playback restarts first; the subtitle check, the manager refresh and the label then act
        // on the new link.
        player.playMedia(player.mediaLink);
        c.checkSubtitleState();
        player.playerManager.refresh();
        c.setSubtitlesLabel(namedItem.getName());
    }
}
