package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.media.MediaLinkBuilder;
import app.player.PlayerController;
import choices.ItemChoiceListener;
import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * Receives the qualities the resolver found for a server of the in-player server list
 * (DialogClickRouter kind 10): several qualities open a picker, otherwise the first one plays in
 * the running player with the metadata its PlayerController holds, as a direct server does.
 */
public final class LinkResolveCallback implements AdPlayer.LoadCallback {
    public final MediaListAdapter.ItemViewHolder holder;
    public final StreamSource item;

    public LinkResolveCallback(MediaListAdapter.ItemViewHolder holder, StreamSource item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new ItemChoiceListener(this, qualities, item, 1));
            builder.show();
            return;
        }
        // The quality's link replaces the server's; the rest of the link comes from the controller
        // (the slots the player filled it from when the current link started).
        PlayerController controller = (PlayerController) ((EasyPlexMainPlayer) holder.outer.context).getPlayerController();
        MediaListAdapter adapter = holder.outer;
        adapter.helper = MediaLinkBuilder.create(controller.getMediaId(), controller.getNextEpisodeLabel(), controller.getSelectSubsText(),
                controller.getContentType(), controller.getServerName(), qualities.get(0).url, String.valueOf(controller.getPosterUri()),
                null, null, controller.getSeasonNumber(), null, controller.getSeasonId(), controller.getEpisodeTitle(),
                controller.getSourceName(), controller.episodePosition.get(), controller.getTvShowId(), controller.getExternalId(),
                item.getServer(), controller.getSubtitleLanguage(), controller.getMediaName(),
                controller.getMediaBackdrop(), controller.introStart.get(), controller.introEnd.get(), controller.getMediaGenre(),
                controller.getPosterPath(), controller.voteAverage.get(), controller.getTitleText(), controller.getSubtitleText(),
                controller.progressPercent.get());
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.helper);
        ((EasyPlexMainPlayer) adapter.presenter).hidePanel();
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
