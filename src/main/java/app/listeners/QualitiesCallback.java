/*
 * Load callback for an episode source. Once AdPlayer reports the qualities, it either shows a
 * titled quality dialog whose taps go to a kind 0 PlayerChoiceListener, or plays the first quality
 * at once through the adapter's playEpisode. Both paths pair the quality url with the StreamSource
 * at position in sources. Errors surface only as a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.valsavex.R;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import streams.StreamSource;
import player.AdPlayer;
import quality.QualityOption;

/**
 * Receives the qualities found for an episode source.
 */
public final class QualitiesCallback implements AdPlayer.LoadCallback {
    public final SeasonEpisodesAdapter controller;
    public final Episode episode;
    /**
     * The episode's source list; position picks the StreamSource that is paired with the played
     * url.
     */
    public final List sources;
    public final int position;


    // Shows a quality picker when several qualities came back, else plays the first one
    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean shouldPlay) {
        // The branch is chosen by the shouldPlay flag, not by the size of the list: true asks the
        // user, false skips the dialog and uses index 0.
        if (shouldPlay) {
            if (qualities != null) {
                // Labels are copied in list order, so dialog item i maps back to qualities.get(i).
                CharSequence[] items = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(controller.context, R.style.MyAlertDialogTheme);

                Episode e1 = episode;
                List s1 = sources;

                builder.setTitle(controller.context.getString(R.string.select_qualities));

                builder.a.m = true;

                final int d1 = position;

                // The listener gets this callback along with the episode, the qualities, the
                // sources and the position, so a tap can play the chosen url with the matching
                // source.
                builder.c(items, new PlayerChoiceListener(this, e1, qualities, s1, d1));
                builder.m();
            } else {
                // A null list in the asking branch shows a short toast with the text NULL, and no
                // dialog is opened.
                Toast.makeText(controller.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // There is no null or empty check on this path; get(0) needs at least one quality.
            controller.playEpisode(episode, qualities.get(0).url, (StreamSource) sources.get(position));
        }

    }

    // ✋ Called when the load reports an error
    @Override
    public final void onError() {
        // Only a short generic toast is shown; the episode is neither retried nor played.
        Toast.makeText(controller.context, "Error", Toast.LENGTH_SHORT).show();
    }

    // 📝 Constructor to initialize the callback with necessary data
    public QualitiesCallback(SeasonEpisodesAdapter controller, Episode episode, List sources, int position) {
        this.controller = controller;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
    }


}
