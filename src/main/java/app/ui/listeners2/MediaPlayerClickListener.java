/*
 * Launches the built-in player from a chooser dialog with a media model built from the details
 * stored in this listener. On click, the stored fields go to MediaLinkBuilder.build with the URL
 * of the first source. The result is saved as the screen's mediaModel, EasyPlexMainPlayer is
 * started with that model and the Media, and the dialog is hidden. kind only changes which holder
 * type leads to the screen. PlayerLaunchClickListener follows the same path but uses a chosen
 * source index instead of the first source.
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

public final class MediaPlayerClickListener implements View.OnClickListener {

    /**
     * 0 means holder is a QualitySelectCallback; any other value means a DetailsScreenHolder. A
     * mismatch throws ClassCastException in onClick.
     */
    public final int kind;
    public final Object holder;
    public final Media media;
    public final String title;
    public final String overview;
    public final String poster;
    /**
     * Only element 0 is read, so this list must hold at least one QualityOption.
     */
    public final ArrayList sources;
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
    /**
     * Stores every argument unchanged; kind comes last, after the dialog.
     */
    public MediaPlayerClickListener(Object holder, Media media, String title, String overview, String poster,
                                     ArrayList sources, String subtitle, Integer year, String genre, String runtime,
                                     String language, String country, String studio, String rating, int votes,
                                     String duration, Integer budget, Integer score, float ratio, String rawUrl,
                                     String castNames, int seasonNumber, Dialog dialog, int kind) {
        this.kind  = kind;
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.poster = poster;
        this.sources = sources;
        this.subtitle = subtitle;
        this.year = year;
        this.genre = genre;
        this.runtime = runtime;
        this.language = language;
        this.country = country;
        this.studio = studio;
        this.rating = rating;
        this.votes = votes;
        this.duration = duration;
        this.budget = budget;
        this.score = score;
        this.ratio = ratio;
        this.rawUrl = rawUrl;
        this.castNames = castNames;
        this.seasonNumber = seasonNumber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // A DetailsScreenHolder reaches the screen through outer.outer, one step deeper
                // than the case 0 path.
                MediaListAdapter.DetailsScreen.DetailsScreenHolder screenHolder = (MediaListAdapter.DetailsScreen.DetailsScreenHolder)this.holder;
                Media m = this.media;
                String t = this.title;
                String o = this.overview;
                String p = this.poster;
                ArrayList s = this.sources;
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
                // Null fills the second, eighth, fifteenth and nineteenth arguments. genreName
                // comes from the screen, while the cover path, external id and type come from the
                // Media. The model is stored on the screen first and is then read back into the
                // intent.
                screenHolder.outer.outer.mediaModel = MediaLinkBuilder.build(m.getId(), null, t, o, p,
                        ((QualityOption)s.get(0)).url, sub, null,
                        y, gn, rt, lang, ctry, std,
                        null, rat,
                        m.getCoverPath(), vts, null,
                        m.getExternalId(), dur,
                        bud, sc, screenHolder.outer.outer.genreName,
                        m.getType(), ratio, url, cast, season);
                Intent intent = new Intent(screenHolder.outer.outer.context, EasyPlexMainPlayer.class);
                // The player receives the model under easyplex_media_key and the raw Media under
                // movie.
                intent.putExtra("easyplex_media_key", screenHolder.outer.outer.mediaModel);
                intent.putExtra("movie", m);
                screenHolder.outer.outer.context.startActivity(intent);
                // The dialog is hidden only after startActivity returns; if the launch throws, the
                // dialog stays up.
                dlg.hide();
                return;
            }

            // Same build and launch as the default case, except that the screen is reached as
            // qsc.screen.outer.
            case 0: {
                QualitySelectCallback qsc = (QualitySelectCallback)this.holder;
                Media m = this.media;
                String t = this.title;
                String o = this.overview;
                String p = this.poster;
                ArrayList s = this.sources;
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
                // The arguments match the default case one for one; only the path to mediaModel,
                // genreName and context differs.
                qsc.screen.outer.mediaModel = MediaLinkBuilder.build(
                        m.getId(), null, t, o, p,
                        ((QualityOption)s.get(0)).url,
                        sub, null, y, gn, rt, lang, ctry, std,
                        null, rat, m.getCoverPath(), vts, null, m.getExternalId(), dur,
                        bud, sc, qsc.screen.outer.genreName,
                        m.getType(), ratio, url, cast, season);
                Intent intent = new Intent(qsc.screen.outer.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", qsc.screen.outer.mediaModel);
                intent.putExtra("movie", m);
                qsc.screen.outer.context.startActivity(intent);
                dlg.hide();
                return;
            }
        }
    }
}
