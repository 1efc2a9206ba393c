/*
 * AdPlayer callback for an episode row that turns the resolved qualities into playback. If
 * showPicker is set, it lists each label in a dialog, and QualitySelectListener handles the user's
 * choice. Otherwise it calls startPlayback on the holder with the first quality's url, passing
 * position through together with the stream source at index. A load error, or a null list while a
 * picker is wanted, only shows a toast.
 */
package app.player.ads;

import android.content.Context;
import android.widget.Toast;

import com.valsavex.R;

import java.util.ArrayList;

import app.episodes.Episode;
import player.AdPlayer;
import quality.QualityOption;

public final class QualityChooserCallback implements AdPlayer.LoadCallback {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final Context context;
    public final Episode item;
    public final int position;
    /**
     * Selects which of the episode's stream sources is passed to startPlayback.
     */
    public final int index;
    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean showPicker) {

        if (showPicker) {

            if (qualities!= null) {
                // The dialog entries follow list order, so the chosen position maps straight back
                // into qualities.
                CharSequence[] list = new CharSequence[qualities.size()];
                for(int j=0;j<qualities.size();j++){
                    list[j] = qualities.get(j).label;
                }

                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(context,R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(list, new QualitySelectListener( this,
                        item, qualities, position, index));
                builder.m();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();

            }
        }else{
            // No picker means the first quality is played. A null or empty list would throw here,
            // because that case is checked only in the picker branch.
            this.listener.startPlayback(item, qualities.get(0).url, position, item.getStreamSources().get(index));

        }

    }

    @Override
    public final void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();

    }
    public QualityChooserCallback(EpisodeAdapter2.EpisodeViewHolder listener, Context context,
                           Episode item, int position, int index) {
        super();
        this.listener = listener;
        this.context = context;
        this.item = item;
        this.position = position;
        this.index = index;
    }
}
