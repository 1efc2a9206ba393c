/*
 * Dismisses the dialog it was built with on any click. The action code picks a switch branch, but
 * every branch ends in the same dismiss call, including the default and the fall-through after
 * case 0. The code therefore changes no outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.favourites.AnimeListAdapter;
import app.callbacks.CatalogFragment;

public final class DialogDismissClickListener
    implements View.OnClickListener {

    /**
     * The only state touched on click. dismiss removes the dialog, unlike hide, which keeps it
     * ready to be shown again.
     */
    public final Dialog dialog;
    public final int action;

    /**
     * Accepts any int. Values outside 0 to 15 take the default branch, which behaves the same as
     * the others.
     */
    public DialogDismissClickListener(Dialog dialog, int n) {
        this.action = n;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            default: {
                this.dialog.dismiss();
                return;
            }
            case 15: {
                this.dialog.dismiss();
                return;
            }
            case 14: {
                this.dialog.dismiss();
                return;
            }
            case 13: {
                this.dialog.dismiss();
                return;
            }
            case 12: {
                Dialog dialog = this.dialog;
                int n = StreamingetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 11: {
                Dialog dialog = this.dialog;
                int n = SerieDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 10: {
                Dialog dialog = this.dialog;
                int n = EpisodeDetailsActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 9: {
                this.dialog.dismiss();
                return;
            }
            case 8: {
                Dialog dialog = this.dialog;
                int n = EasyPlexMainPlayer.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 7: {
                Dialog dialog = this.dialog;
                int n = AnimeListAdapter.AnimeViewHolder.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 6: {
                Dialog dialog = this.dialog;
                int n = MovieNotificationLaunchActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            }
            case 5: {
                this.dialog.dismiss();
                return;
            }
            case 4: {
                Dialog dialog = this.dialog;
                int n = CatalogFragment.initState;
                dialog.dismiss();
                return;
            }
            case 3: {
                Dialog dialog = this.dialog;
                int n = CatalogFragment.initState;
                dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            // Case 0 is empty, so control leaves the switch and reaches the dismiss call below it.
            case 0: 
        }
        this.dialog.dismiss();
    }
}
