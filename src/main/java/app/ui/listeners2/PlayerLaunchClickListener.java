/*
 * Launches the built-in player for the source the user picked. On click, it builds a media model
 * from the stored details with the URL at sources[index] and saves it as the screen's mediaModel.
 * It then starts EasyPlexMainPlayer with the model and the Media and hides the dialog. Unlike
 * MediaPlayerClickListener, it has no kind and always reaches the screen through a
 * QualitySelectCallback.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.media.MediaLinkBuilder;
import quality.QualityOption;

public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final QualitySelectCallback owner;
    public final Media media;
    public final String title;
    public final String overview;
    public final String poster;
    public final ArrayList sources;
    /**
     * Chosen row of sources. It must lie between 0 and sources.size() - 1, or onClick throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final String subtitle;
    public final Integer year;
    public final String genre;
    public final String runtime;
    public final String language;
    public final String country;
    public final String studio;
    public final String rating;
    public final int votes;
    public final String duration;
    public final Integer budget;
    public final Integer score;
    public final float ratio;
    public final String rawUrl;
    public final String castNames;
    public final int seasonNumber;
    public final Dialog dialog;

    public PlayerLaunchClickListener(
            QualitySelectCallback owner, Media media,
            String title, String overview, String poster,
            ArrayList sources, int index,
            String subtitle, Integer year,
            String genre, String runtime,
            String language, String country, String studio,
            String rating, int votes,
            String duration, Integer budget, Integer score,
            float ratio, String rawUrl, String castNames,
            int seasonNumber, Dialog dialog) {

        this.owner = owner;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.poster = poster;
        this.sources = sources;
        this.index = index;
        this.subtitle = subtitle;
        this.year = year;
        this.genre = genre;
        this.runtime = runtime;
        this.language = language;
        this.country = country;
        this.studio  = studio;
        this.rating  = rating;
        this.votes   = votes;
        this.duration = duration;
        this.budget  = budget;
        this.score   = score;
        this.ratio   = ratio;
        this.rawUrl  = rawUrl;
        this.castNames = castNames;
        this.seasonNumber = seasonNumber;
        this.dialog  = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectCallback callback = this.owner;
        Media m = this.media;
        String t = this.title;
        String o = this.overview;
        String p = this.poster;
        ArrayList s = this.sources;
        int h = this.index;
        String sub = this.subtitle;
        Integer y = this.year;
        String gn = this.genre;
        String rt = this.runtime;
        String lang = this.language;
        String ctry = this.country;
        String std = this.studio;
        String rat = this.rating;
        int vts = this.votes;
        String dur = this.duration;
        Integer bud = this.budget;
        Integer sc = this.score;
        float ratio = this.ratio;
        String url = this.rawUrl;
        String cast = this.castNames;
        int season = this.seasonNumber;
        Dialog dlg = this.dialog;

        // Example: with three options and index 2, the third option's URL becomes the sixth
        // argument, and rawUrl is passed separately as the 27th. genreName is taken from the
        // screen, not from this listener.
        callback.screen.outer.mediaModel = MediaLinkBuilder.build(
                m.getId(), null, t, o, p, ((QualityOption)s.get(h)).url,
                sub, null, y, gn, rt, lang, ctry, std,
                null, rat, m.getCoverPath(), vts, null,
                m.getExternalId(), dur, bud, sc,
                callback.screen.outer.genreName, m.getType(), ratio,
                url, cast, season);

        // mediaModel is read back from the screen after being set, so the intent carries the model
        // just built.
        Intent intent = new Intent(callback.screen.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", callback.screen.outer.mediaModel);
        intent.putExtra("movie", m);
        callback.screen.outer.context.startActivity(intent);
        // Hidden only after startActivity returns; a launch that throws leaves the dialog showing.
        dlg.hide();
    }
}
