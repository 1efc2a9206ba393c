/*
 * Receives the qualities resolved for one stream source of an episode and either offers a picker
 * or starts playback right away. With several qualities, their labels fill a cancelable dialog,
 * and the choice listener gets this callback, the list and the source. With a single quality, the
 * first URL is combined with the current media's id, type, name, episode number and server name
 * from the player controller. The source's headers, user agent and DRM data are added too, and the
 * resulting request is stored on the adapter, loaded in the player, and then the panel is hidden.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import player.AdPlayer;
import app.player.PlayerController;
import app.model.media.MediaLinkBuilder;
import streams.StreamSource;
import quality.QualityOption;
import choices.ItemChoiceListener;

public final class QualityPickerCallback implements AdPlayer.LoadCallback {
    public final StreamSource item;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public QualityPickerCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, StreamSource streamSource) {
        this.holder = episodeViewHolder;
        this.item = streamSource;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                CharSequence[] values = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    // Dialog index i maps back to arrayList index i.
                    values[index] = arrayList.get(index).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(values, new ItemChoiceListener(this, arrayList, this.item, 2));
                builder.show();
            } else {
                Toast.makeText(this.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // direct play
            String mediaId = ((PlayerController) ((EasyPlexMainPlayer) this.holder.adapter.context).getPlayerController()).getMediaId();
            String mediaType = ((PlayerController) ((EasyPlexMainPlayer) this.holder.adapter.context).getPlayerController()).getMediaType();
            String mediaName = ((PlayerController) ((EasyPlexMainPlayer) this.holder.adapter.context).getPlayerController()).getMediaName();
            // The episode number becomes text, so 3 becomes "3", to fit the builder's string
            // parameter.
            String episodeNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) this.holder.adapter.context).getPlayerController()).getEpisodeNumber());
            String mediaCover = ((PlayerController) ((EasyPlexMainPlayer) this.holder.adapter.context).getPlayerController()).getServerName();
            String qualityUrl = arrayList.get(0).url;
            EpisodeAdapter episodeAdapter = this.holder.adapter;
            // The request is kept on the adapter before it is loaded; builder slots not used here
            // are passed as null or zero.
            episodeAdapter.playbackRequest = MediaLinkBuilder.create(mediaId, null, mediaName, mediaType, mediaCover, qualityUrl, episodeNumber, null, null, null, null,
                    null, null, null, null, null, null, item.getHeaders(),
                    null, null, null, 0, 0, null, null, 0.0f, item.getUserAgent(), item.getDrmType(), item.getDrmLicense());
            // Loading goes through the adapter's context, but the panel is hidden through its
            // loader field, so both must hold the player activity.
            EpisodeAdapter adapter = this.holder.adapter;
            ((EasyPlexMainPlayer) adapter.context).loadMedia(adapter.playbackRequest);
            ((EasyPlexMainPlayer) this.holder.adapter.loader).hidePanel();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
