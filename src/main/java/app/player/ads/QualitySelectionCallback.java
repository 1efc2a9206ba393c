/*
 * Load callback for the available stream qualities of a media item. When isSame is true it shows a
 * dialog of option labels and hands the choice to QualityChoiceListener. Otherwise it builds a
 * playback request from the first option at once. Either path stores the request on the owning
 * adapter and starts it in the player activity, and a load error shows a short toast.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.model.media.MediaLinkBuilder;
import player.AdPlayer;
import quality.QualityOption;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import java.util.ArrayList;

public final class QualitySelectionCallback implements AdPlayer.LoadCallback {
    /**
     * Adapter that supplies the context and the genre, and whose shared playbackRequest field this
     * callback overwrites.
     */
    public final MediaAdapter owner;

    public final Media media;
    public final String url;
    public final String referer;
    public final String title;
    public final Integer season;
    public final String episode;
    public final String imdbId;
    public final String tmdbId;
    public final String language;
    public final String subtitleUrl;
    public final String duration;
    /**
     * Kept as Object and passed on to the request without being read here.
     */
    public final Object quality;
    public final String posterUrl;
    public final Integer fromSeconds;
    public final Integer toSeconds;
    public final float speed;
    public final String provider;
    public final String cookie;
    public final int mediaType;

    public QualitySelectionCallback(MediaAdapter _owner, Media media, String url, String referer, String title, Integer season, String episode, String imdbId, String tmdbId, String language, String subtitleUrl, String duration, Object quality, String posterUrl, Integer fromSeconds, Integer toSeconds, float speed, String provider, String cookie, int mediaType){

        this.owner = _owner;
        this.media = media;
        this.url = url;
        this.referer = referer;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.imdbId = imdbId;
        this.tmdbId = tmdbId;
        this.quality = quality;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.duration = duration;
        this.posterUrl = posterUrl;
        this.fromSeconds = fromSeconds;
        this.toSeconds = toSeconds;
        this.speed = speed;
        this.provider = provider;
        this.cookie = cookie;
        this.mediaType = mediaType;

    }

    @Override
    public void onError() {

        // Only a toast is shown; no playback is attempted after an error.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean isSame) {

        // isSame decides between asking the user and playing at once.
        if (isSame) {
            // With isSame true, a null list only shows a toast.
            if (qualities != null) {
                // Labels are copied in list order, so dialog row i matches qualities.get(i) in the
                // click listener. For example, two options give rows 0 and 1, and tapping row 1
                // plays the second option's url.
                final String[] qualityOptions = new String[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityOptions[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                // Cancelable, so dismissing the dialog without a choice plays nothing.
                builder.setCancelable(true);
                // The listener gets this callback, so it can reach the adapter through owner, and
                // it gets the same list that built the rows.
                builder.setItems(qualityOptions, new QualityChoiceListener
                                (this, media, url, "1", referer, qualities, title, season,
                                        episode, imdbId, tmdbId, language, subtitleUrl, duration,
                                        quality, posterUrl, fromSeconds,
                                        toSeconds, speed, provider, cookie, mediaType));
                builder.show();

            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Without a dialog the first option is used. qualities must be non-null and non-empty
            // here, or get(0) throws NullPointerException or IndexOutOfBoundsException. The
            // context must be an EasyPlexMainPlayer.
            owner.playbackRequest = MediaLinkBuilder.create
                    (media.getId(), null, url, "1", referer, qualities.get(0).url, title, null
                            , season, episode, imdbId, tmdbId, language, subtitleUrl, null,
                            duration, media.getPremium(), quality, null, media.getExternalId(),
                            posterUrl, fromSeconds, toSeconds, owner.genre, media.getLinkType(),
                            speed, provider, cookie, mediaType);

            ((EasyPlexMainPlayer) owner.context).playMedia(owner.playbackRequest);
        }

    }
}
