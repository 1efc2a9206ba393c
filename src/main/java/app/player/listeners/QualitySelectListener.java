/*
 * Dialog click handler for picking a stream quality for an episode. The tapped position selects an
 * entry in sources, and its url goes into a new media model. The model also takes the captured
 * episode, season, quality and language values, the episode's data from the list and the
 * controller's media details. It is stored on the player and then played.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.QualityDialogHost;

import app.player.PlayerController;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import ads.AdSource;

import java.util.ArrayList;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final QualityDialogHost owner;
    public final String title;

    public final String poster;
    public final String subtitle;
    /**
     * QualityOption entries in dialog order; the dialog's which value indexes this list.
     */
    public final ArrayList sources;
    public final AdSource episodes;
    /**
     * Index into episodes.getEpisodes() for the episode being played.
     */
    public final int episodeIndex;

    public final String episodeTitle;
    public final int seasonIndex;

    public final int quality;
    public final int language;

    public final String imageUrl;
    public final String server;
    public final int duration;


    public QualitySelectListener(QualityDialogHost owner, String title, String poster, String subtitle, ArrayList sources, AdSource episodes, int episodeIndex, String episodeTitle, int seasonIndex, int quality, int language, String imageUrl, String server, int duration) {
        this.owner = owner;
        this.title = title;
        this.poster = poster;
        this.subtitle = subtitle;
        this.sources = sources;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
        this.episodeTitle = episodeTitle;
        this.seasonIndex = seasonIndex;
        this.quality = quality;
        this.language = language;
        this.imageUrl = imageUrl;
        this.server = server;
        this.duration = duration;
    }

    /**
     * With which = 1, sources.get(1).url becomes the stream link; a which outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityDialogHost host = this.owner;
        String title = this.title;
        String poster = this.poster;
        String subtitle = this.subtitle;
        ArrayList sources = this.sources;
        AdSource episodes = this.episodes;
        int episodeIndex = this.episodeIndex;
        String episodeTitle = this.episodeTitle;
        int seasonIndex = this.seasonIndex;
        int quality = this.quality;
        int language = this.language;
        String imageUrl = this.imageUrl;
        String server = this.server;
        int duration = this.duration;

        EasyPlexMainPlayer player = host.player;
        // The episode id goes in three times, once as an int and twice as a string, and the source
        // name twice. The episode's rating must be numeric text: Float.parseFloat throws
        // NullPointerException on null and NumberFormatException otherwise, and playback then
        // never starts.
        player.mediaModel = MediaLinkBuilder.build(((PlayerController) player.getPlayerController()).getMediaId(), null, title, poster, subtitle, ((QualityOption) sources.get(which)).url, episodes.getEpisodes().get(episodeIndex).getStillUrl(), null, episodes.getEpisodes().get(episodeIndex).getEpisodeId(), ((PlayerController) player.getPlayerController()).getSourceName(), String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeId()), episodeTitle, episodes.getEpisodes().get(episodeIndex).getName(), ((PlayerController) player.getPlayerController()).getSourceName(), episodeIndex, String.valueOf(episodes.getEpisodes().get(episodeIndex).getEpisodeId()), ((PlayerController) player.getPlayerController()).getSeasonId(), seasonIndex, null, ((PlayerController) player.getPlayerController()).getMediaType(), ((PlayerController) player.getPlayerController()).getMediaGenre(), quality, language, ((PlayerController) player.getPlayerController()).getMediaBackdrop(), ((PlayerController) player.getPlayerController()).getMediaName(), Float.parseFloat(episodes.getEpisodes().get(episodeIndex).getRating()), imageUrl, server, duration);
        EasyPlexMainPlayer player1 = host.player;
        // The model is stored on player.mediaModel before startPlayback receives it, so other code
        // reading that field sees the selected quality.
        player1.startPlayback(player1.mediaModel);
    }
}
