/*
 * Handles taps on options in the stream bottom sheet that a cast queue holder built for media
 * videos. Kind 0 opens the link of media.getVideos() at index in MX Player. Any other kind plays,
 * through the presenter, the link of the first season's first episode video at index. Both paths
 * hide the dialog afterwards.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.main.AppUtils;
import com.valsavex.data.local.entity.Media;
import streams.StreamSource;
import client.ApiClient;

public final class PlayerOptionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final StreamHandlers.CastQueueHolder presenter;
    public final int index;
    public final Media media;
    public final int kind;

    public PlayerOptionClickListener(StreamHandlers.CastQueueHolder presenter, Media media, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                Context context = presenter.handlers.context;
                String link = media.getVideos().get(index).getLink();
                ApiClient apiClient = presenter.handlers.apiClient;
                StreamSource stream = media.getVideos().get(index);
                AppUtils.openMxPlayer(context, link, media, apiClient);
                dialog.hide();
                break;
            }
            default: {
                // This path reads from seasons, not from media.getVideos(). It needs at least one
                // season with one episode, and a video at index in that episode.
                presenter.playStream(media, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), media.getStreamInfo());
                dialog.hide();
                break;
            }
        }

    }
}
