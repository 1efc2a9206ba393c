/*
 * Receives the quality list loaded for an episode, then either asks the user to pick a quality or
 * plays the first one directly.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;

public final class QualitySelectListener implements AdPlayer.LoadCallback {
    public final LatestEpisodesAdapter.ViewHolder host;
    public final LatestEpisodes episodes;

    public QualitySelectListener(LatestEpisodesAdapter.ViewHolder host, LatestEpisodes episodes) {
        this.host = host;
        this.episodes = episodes;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean allQualities) {
        // When allQualities is true, a non-null list becomes a picker showing its labels in list
        // order; for example, two options give a two-entry items array. The choice is handled by
        // StreamChoiceListener with the same list and episodes. A null list only shows a toast.
        if (allQualities) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(host.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(host.adapter.context.getString(R.string.select_qualities));
                builder.a.m = true;
                LatestEpisodes epsCopy = episodes;
                builder.c(items, new StreamChoiceListener(this, qualities, epsCopy));
                builder.m();
            } else {
                Toast.makeText(host.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With allQualities false, the first entry plays without asking. An empty list throws
            // IndexOutOfBoundsException and a null list throws NullPointerException.
            String url = qualities.get(0).url;
            LatestEpisodesAdapter.ViewHolder.playEpisode(host, episodes, url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(host.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
