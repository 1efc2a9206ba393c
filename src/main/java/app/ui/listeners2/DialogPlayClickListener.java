/*
 * Plays the first entry of a quality list through AppUtils.startQualityPlayer, using the details
 * screen's context, and then hides the dialog the tap came from.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import app.main.AppUtils;
import streams.StreamSource;
import quality.QualityOption;

public final class DialogPlayClickListener implements View.OnClickListener {
    public final MediaListAdapter.DetailsScreen.MovieAdapterListener paramSeries;
    public final ArrayList paramQualities;
    public final Media paramMedia;
    public final StreamSource paramContentList;
    public final Dialog paramDialog;

    public DialogPlayClickListener(MediaListAdapter.DetailsScreen.MovieAdapterListener paramSeries, ArrayList paramQualities, Media paramMedia, StreamSource paramContentList, Dialog paramDialog) {
        this.paramSeries = paramSeries;
        this.paramQualities = paramQualities;
        this.paramMedia = paramMedia;
        this.paramContentList = paramContentList;
        this.paramDialog = paramDialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is always used, whatever the list holds; an empty list throws
        // IndexOutOfBoundsException before the dialog is hidden.
        AppUtils.startQualityPlayer(paramSeries.screen.adapter.context,
                ((QualityOption) paramQualities.get(0)).url,
                paramMedia,
                paramContentList);

        // hide() keeps the dialog object intact, so it can be shown again later without being
        // rebuilt.
        paramDialog.hide();
    }
}
