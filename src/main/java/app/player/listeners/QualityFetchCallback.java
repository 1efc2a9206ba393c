/*
 * Load callback that turns a fetched list of quality options into playback for a Media. With the
 * flag true and a list present, it shows a cancelable dialog of option labels whose taps go to
 * ResumeQualityClickListener. With the flag false, it plays the first option at once. Both paths
 * use the stored quality string as server and the stored position as stream type, with header,
 * user agent and embed from stream source 0.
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

public final class QualityFetchCallback implements player.AdPlayer.LoadCallback {
    public final EasyPlexMainPlayer player;
    public final Media media;
    public final String quality;
    /**
     * Passed to MediaLinkBuilder in the stream type slot. It is not used as an index into the
     * stream sources.
     */
    public final int position;

    public QualityFetchCallback(EasyPlexMainPlayer easyPlexMainPlayer, Media media, String str, int i) {
        this.player = easyPlexMainPlayer;
        this.media = media;
        this.quality = str;
        this.position = i;
    }

    @Override
    public final void onLoaded(ArrayList<quality.QualityOption> arrayList, boolean z) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        Media media = this.media;
        String str = this.quality;
        int i = this.position;
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so dialog item i maps back to arrayList.get(i)
                // in the click handler.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    charSequenceArr[index] = arrayList.get(index).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
                builder.setTitle(this.player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new ResumeQualityClickListener(this, media, str, arrayList, i));
                builder.show();
                return;
            }
            // A true flag with a null list plays nothing.
            Toast.makeText(easyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // This path reads arrayList.get(0) and getStreamSources().get(0) with no checks, so it
        // needs at least one quality option and one stream source. onError only shows an Error
        // toast.
        easyPlexMainPlayer.mediaModel = MediaLinkBuilder.create(String.valueOf(media.getId()), String.valueOf(media.getId()), str, "0", media.getTitle(), arrayList.get(0).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, i, null, media.getBackdropPath(), media.getExternalId(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).volumeLevel.get(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).skipSeconds.get(), easyPlexMainPlayer.subtitleUrl, null, media.getVoteAverage(), ((StreamSource) media.getStreamSources().get(0)).getHeader(), ((StreamSource) media.getStreamSources().get(0)).getUserAgent(), ((StreamSource) media.getStreamSources().get(0)).getEmbed());
        easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.mediaModel);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.player, "Error", Toast.LENGTH_SHORT).show();
    }
}
