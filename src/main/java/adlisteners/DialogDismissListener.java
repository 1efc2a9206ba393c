/*
 * Click listener that closes the dialog it was built with. The type code fixed at construction
 * picks a switch branch, and every branch, including the default for codes outside 0 to 15, ends
 * by calling dismiss on that same dialog and returning.
 */
package adlisteners;

import android.app.Dialog;
import android.view.View;

import app.callbacks.CatalogFragment;
import app.favourites.MoviesAdapter;
import app.favourites.SeriesAdapter;
import app.favourites.StreamsAdapter;
import app.listeners.DownloadPresenter;
import app.player.ads.EpisodeAdapter2;
import app.player.ads.MediaAdapter;

import com.valsavex.ui.base.BaseActivity;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector set once in the constructor; any int is accepted, and values with no case
     * fall to the default branch.
     */
    public final int type;
    /**
     * The dialog every branch dismisses; nothing checks it for null, so a null dialog only fails
     * when a click arrives, with a NullPointerException from dismiss.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cases 0, 2 to 4 and 6 to 12 first read a static value from another class into a local,
        // but the outcome is the same in all branches: for example, type 7 and type 99 both close
        // the dialog through one dismiss call and return.
        switch (this.type) {
            case 0:
                Dialog baseDialog = this.dialog;
                int baseCode = BaseActivity.requestCode;
                baseDialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                Dialog dialog2 = this.dialog;
                int catalogCode = CatalogFragment.requestCode;
                dialog2.dismiss();
                return;
            case 3:
                Dialog dialog3 = this.dialog;
                int catalogCode2 = CatalogFragment.requestCode;
                dialog3.dismiss();
                return;
            case 4:
                Dialog dialog4 = this.dialog;
                int catalogCode3 = CatalogFragment.requestCode;
                dialog4.dismiss();
                return;
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                Dialog moviesDialog = this.dialog;
                int moviesViewType = MoviesAdapter.MoviesViewHolder.viewType;
                moviesDialog.dismiss();
                return;
            case 7:
                Dialog seriesDialog = this.dialog;
                int seriesViewType = SeriesAdapter.SeriesViewHolder.viewType;
                seriesDialog.dismiss();
                return;
            case 8:
                Dialog streamsDialog = this.dialog;
                int streamsViewType = StreamsAdapter.StreamsViewHolder.viewType;
                streamsDialog.dismiss();
                return;
            case 9:
                Dialog episodeDialog = this.dialog;
                int episodeViewType = EpisodeAdapter2.EpisodeViewHolder.VIEW_TYPE;
                episodeDialog.dismiss();
                return;
            case 10:
                Dialog mediaDialog = this.dialog;
                int mediaViewType = MediaAdapter.MediaViewHolder.viewType;
                mediaDialog.dismiss();
                return;
            case 11:
                Dialog downloadDialog = this.dialog;
                int downloadValue = DownloadPresenter.Constants.VALUE;
                downloadDialog.dismiss();
                return;
            case 12:
                Dialog downloadDialog2 = this.dialog;
                int downloadValue2 = DownloadPresenter.Constants.VALUE;
                downloadDialog2.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            // Reached for negative codes and for any code above 15, with the same result as the
            // listed cases.
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Takes the dialog first and the type second; neither argument is validated, so a bad type
     * only changes which branch runs, never the result.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }
}
