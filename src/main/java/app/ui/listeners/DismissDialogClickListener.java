/*
 * Click handler that closes the dialog it was built with. Whatever the kind, the click ends in
 * exactly one dismiss call on that dialog, and this includes values outside 0 to 17, which fall to
 * the default branch. The kind chosen at construction only decides which static int, if any, is
 * read into a local before that call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.player.ads.MediaAdapter;
import app.callbacks.CatalogFragment;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteStreamingAdapter;
import app.player.ads.EpisodeAdapter;
import app.player.ads.EpisodeAdapter2;
import app.ui.listeners2.LatestEpisodesAdapter;
import ui.browse.NetworksAdapter;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Branch selector fixed at construction. Kinds 0, 3, 16, 17 and the default dismiss directly.
     * Kinds 1 and 2 read from CatalogFragment, 4 and 5 from the latest-episodes view holder, 6 to
     * 11 from adapter view holders, and 12 to 15 from the detail and settings activities. For
     * example, kind 13 reads SettingsActivity.initState and then dismisses.
     */
    public final int kind;
    /**
     * Dialog to close on click. It is not checked, so a null dialog throws NullPointerException on
     * the first click of any kind.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1: {
                int state = CatalogFragment.initState;
                dialog.dismiss();
                break;
            }
            case 2: {
                int state = CatalogFragment.initState;
                dialog.dismiss();
                break;
            }
            case 3:
                this.dialog.dismiss();
                break;
            case 4: {
                int state = LatestEpisodesAdapter.ViewHolder.initState;
                dialog.dismiss();
                break;
            }
            case 5: {
                int state = LatestEpisodesAdapter.ViewHolder.initState;
                dialog.dismiss();
                break;
            }
            case 6: {
                int state = NetworksAdapter.NetworkViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 7: {
                int state = MediaAdapter.MediaViewHolder.viewType;
                dialog.dismiss();
                break;
            }
            case 8: {
                int state = FavouriteSeriesAdapter.FavouriteSeriesViewHolder.viewType;
                dialog.dismiss();
                break;
            }
            case 9: {
                int state = FavouriteStreamingAdapter.FavouriteStreamingViewHolder.viewType;
                dialog.dismiss();
                break;
            }
            case 10: {
                int state = EpisodeAdapter.EpisodeViewHolder.viewType;
                dialog.dismiss();
                break;
            }
            case 11: {
                int state = EpisodeAdapter2.EpisodeViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 12: {
                int state = SerieDetailsActivity.initState;
                dialog.dismiss();
                break;
            }
            case 13: {
                int state = SettingsActivity.initState;
                dialog.dismiss();
                break;
            }
            case 14: {
                int state = StreamingetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 15: {
                int state = StreamingetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            case 16:
                this.dialog.dismiss();
                break;
            case 17:
                this.dialog.dismiss();
                break;
            // Negative kinds and kinds above 17 land here and behave like kind 0.
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
