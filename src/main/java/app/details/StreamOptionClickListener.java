/*
 * Starts the stream quality picked in a dialog on the movie details screen. The URL of the quality
 * option at the clicked position is cast when a cast session is connected, else played in an
 * external player when the player type setting is 1, else played internally. The media, quality
 * list, index and source are all fixed at construction.
 */
package app.details;

import android.content.DialogInterface;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import streams.StreamSource;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final MovieDetailsActivity.StreamsCallback owner;
    public final Media media;
    public final ArrayList list;
    public final int index;
    public final StreamSource source;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MovieDetailsActivity.StreamsCallback holder = this.owner;
        Media media = this.media;
        ArrayList list = this.list;
        int index = this.index;
        StreamSource source = this.source;
        // A null session and a disconnected session both fall through to local playback; only a
        // connected session reaches the cast branch.
        if (holder.activity.castSession == null || !holder.activity.castSession.isConnected()) {
            if (holder.activity.prefs.getSettings().getPlayerType() == 1) {
                // The external player is given the stream source looked up at index in the media's
                // stream sources.
                holder.activity.playExternal(media, index, ((QualityOption) list.get(which)).url, (StreamSource) media.getStreamSources().get(index));
            } else {
                // Internal playback uses the source passed at construction instead of looking it
                // up by index.
                holder.activity.playInternal(media, index, ((QualityOption) list.get(which)).url, source);
            }
        } else {
            // Casting uses only the media and the chosen URL; index and source are not used here.
            holder.activity.castStream(media, ((QualityOption) list.get(which)).url);
        }
    }

    public StreamOptionClickListener(MovieDetailsActivity.StreamsCallback callback, Media media, ArrayList list, int index, StreamSource source) {
        this.owner = callback;
        this.media = media;
        this.list = list;
        this.index = index;
        this.source = source;
    }
}
