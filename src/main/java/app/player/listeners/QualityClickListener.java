/*
 * Dialog item handler for the quality list that QualityLoadCallback shows. When entry i is tapped,
 * it builds a media model with MediaLinkBuilder.create. The model uses the Media, the stream
 * source at the stored position (server, stream type, header, user agent, embed) and the URL of
 * quality option i. It stores the model in the owner's player.mediaModel and starts playback from
 * that field.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.model.media.MediaLinkBuilder;
import streams.StreamSource;
import app.player.PlayerController;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityLoadCallback owner;
    public final Media media;
    /**
     * Index into media.getStreamSources(). The chosen quality index arrives separately as the
     * click argument i.
     */
    public final int position;
    public final ArrayList qualities;

    public QualityClickListener(QualityLoadCallback qualityLoadCallback, Media media, int i, ArrayList arrayList) {
        this.owner = qualityLoadCallback;
        this.media = media;
        this.position = i;
        this.qualities = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityLoadCallback qualityLoadCallback = this.owner;
        Media media = this.media;
        int streamIndex = this.position;
        ArrayList arrayList = this.qualities;
        // Volume, skip seconds and subtitleUrl are read from the player when the item is tapped,
        // not when the dialog was built. The Media id fills the first two slots as strings, and
        // "0" follows the server.
        qualityLoadCallback.player.mediaModel = MediaLinkBuilder.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((StreamSource) media.getStreamSources().get(streamIndex)).getServer(), "0", media.getTitle(), ((quality.QualityOption) arrayList.get(i)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, ((StreamSource) media.getStreamSources().get(streamIndex)).getStreamType(), null, media.getBackdropPath(), media.getExternalId(), ((PlayerController) qualityLoadCallback.player.getPlayerController()).volumeLevel.get(), ((PlayerController) qualityLoadCallback.player.getPlayerController()).skipSeconds.get(), qualityLoadCallback.player.subtitleUrl, null, media.getVoteAverage(), ((StreamSource) media.getStreamSources().get(streamIndex)).getHeader(), ((StreamSource) media.getStreamSources().get(streamIndex)).getUserAgent(), ((StreamSource) media.getStreamSources().get(streamIndex)).getEmbed());
        EasyPlexMainPlayer mainPlayer = qualityLoadCallback.player;
        mainPlayer.startPlayback(mainPlayer.mediaModel);
    }
}
