/*
 * Dialog item handler for the quality list that QualityFetchCallback shows. A tap on entry i
 * builds a media model from the Media, with the stored label as server, the stored index as stream
 * type and the URL of quality option i. Header, user agent and embed come from stream source 0.
 * The model is then saved in the owner's player.mediaModel and playback starts.
 */
package app.player.listeners;

import android.content.DialogInterface;

import app.model.media.MediaLinkBuilder;
import streams.StreamSource;
import app.player.PlayerController;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class ResumeQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityFetchCallback owner;
    public final Media media;
    /**
     * Holds the quality string from QualityFetchCallback. It fills the server argument of
     * MediaLinkBuilder.create.
     */
    public final String label;
    public final ArrayList qualities;
    public final int index;

    public ResumeQualityClickListener(QualityFetchCallback owner, Media media, String label, ArrayList qualities, int index) {
        this.owner = owner;
        this.media = media;
        this.label = label;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityFetchCallback qualityFetchCallback = this.owner;
        Media media = this.media;
        String label = this.label;
        ArrayList arrayList = this.qualities;
        int streamType = this.index;
        // Volume, skip seconds and subtitleUrl are read from the player at tap time.
        // getStreamSources() must have at least one entry.
        qualityFetchCallback.player.mediaModel = MediaLinkBuilder.create(String.valueOf(media.getId()), String.valueOf(media.getId()), label, "0", media.getTitle(), ((quality.QualityOption) arrayList.get(i)).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, streamType, null, media.getBackdropPath(), media.getExternalId(), ((PlayerController) qualityFetchCallback.player.getPlayerController()).volumeLevel.get(), ((PlayerController) qualityFetchCallback.player.getPlayerController()).skipSeconds.get(), qualityFetchCallback.player.subtitleUrl, null, media.getVoteAverage(), ((StreamSource) media.getStreamSources().get(0)).getHeader(), ((StreamSource) media.getStreamSources().get(0)).getUserAgent(), ((StreamSource) media.getStreamSources().get(0)).getEmbed());
        EasyPlexMainPlayer mainPlayer = qualityFetchCallback.player;
        mainPlayer.startPlayback(mainPlayer.mediaModel);
    }
}
