/*
 * Closes the Dialog it was built with when the view is clicked. The action int picks a case, but
 * every case, the default included, calls dismiss on that same dialog, so any action value gives
 * the same result.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;

import app.ui.listeners2.MediaListAdapter;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteStreamingAdapter;
import app.listeners.DownloadPresenter;
import app.stream.dialogs.MediaBinder;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * 0 to 12 have explicit cases and anything else reaches the default; all of them end in
     * dismiss.
     */
    public final int action;
    /**
     * Set once in the constructor and used by every case.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // For example, HomeClickListener builds this listener with action 0 for its list dialog's
        // close button, which lands in case 0 and dismisses that dialog.
        switch (action) {
            case 0:
                Dialog dialog = this.dialog;
                int i = CatalogFragment.REQUEST_CODE;
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                int i2 = MediaListAdapter.DetailsScreen.viewType;
                dialog2.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3:
                this.dialog.dismiss();
                return;
            case 4:
                Dialog dialog3 = this.dialog;
                int i3 = MovieDetailsActivity.REQUEST_CODE;
                dialog3.dismiss();
                return;
            case 5:
                Dialog dialog4 = this.dialog;
                int i4 = FavouriteSeriesAdapter.FavouriteSeriesViewHolder.viewType;
                dialog4.dismiss();
                return;
            case 6:
                Dialog dialog5 = this.dialog;
                int i5 = FavouriteStreamingAdapter.FavouriteStreamingViewHolder.viewType;
                dialog5.dismiss();
                return;
            case 7:
                Dialog dialog6 = this.dialog;
                int i6 = DownloadPresenter.Option.viewType;
                dialog6.dismiss();
                return;
            case 8:
                Dialog dialog7 = this.dialog;
                int i7 = SettingsActivity.REQUEST_CODE;
                dialog7.dismiss();
                return;
            case 9:
                Dialog dialog8 = this.dialog;
                int i8 = MediaBinder.StreamPlayerHandler.adCounter;
                dialog8.dismiss();
                return;
            case 10:
                this.dialog.dismiss();
                return;
            case 11:
                this.dialog.dismiss();
                return;
            case 12:
                this.dialog.dismiss();
                return;
            // Values outside 0 to 12, negatives included, land here and still dismiss.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
