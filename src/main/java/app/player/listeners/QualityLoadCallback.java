/*
 * Load callback for the quality options of one stream source of a Media, picked by the stored
 * position. When the flag is true and the list is non-null, it lists the option labels in a
 * cancelable themed dialog whose taps go to QualityClickListener. When the flag is false, it plays
 * the first option directly. A null list with a true flag shows a NULL toast, and onError shows
 * Error.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.media.MediaLinkBuilder;
import streams.StreamSource;
import app.player.PlayerController;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class QualityLoadCallback implements player.AdPlayer.LoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Index into media.getStreamSources(). It must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public QualityLoadCallback(EasyPlexMainPlayer mainPlayer, Media media, int i) {
        this.player = mainPlayer;
        this.media = media;
        this.position = i;
    }

    @Override
    public final void onLoaded(final ArrayList<quality.QualityOption> arrayList, boolean z) {
        EasyPlexMainPlayer mainPlayer = this.player;
        Media media = this.media;
        int i = this.position;
        if (z) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    charSequenceArr[index] = arrayList.get(index).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
                builder.setTitle(this.player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener receives this callback as its owner and reaches the player
                // through the player field.
                builder.setItems(charSequenceArr, new QualityClickListener(this, media, i, arrayList));
                builder.show();
                return;
            }
            Toast.makeText(mainPlayer, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike QualityFetchCallback, every stream detail comes from the chosen source. With
        // position 2, the server, stream type, header, user agent and embed all come from
        // getStreamSources().get(2), while the URL comes from the first quality option.
        mainPlayer.mediaModel = MediaLinkBuilder.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((StreamSource) media.getStreamSources().get(i)).getServer(), "0", media.getTitle(), arrayList.get(0).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, ((StreamSource) media.getStreamSources().get(i)).getStreamType(), null, media.getBackdropPath(), media.getExternalId(), ((PlayerController) mainPlayer.getPlayerController()).volumeLevel.get(), ((PlayerController) mainPlayer.getPlayerController()).skipSeconds.get(), mainPlayer.subtitleUrl, null, media.getVoteAverage(), ((StreamSource) media.getStreamSources().get(i)).getHeader(), ((StreamSource) media.getStreamSources().get(i)).getUserAgent(), ((StreamSource) media.getStreamSources().get(i)).getEmbed());
        mainPlayer.startPlayback(mainPlayer.mediaModel);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
