/*
 * Shows each Appnext ad error message as a short toast, using the context of the adapter held by
 * the given details screen.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class ToastAdErrorListener implements OnAdError {
    public final MediaListAdapter.DetailsScreen screen;

    public ToastAdErrorListener(MediaListAdapter.DetailsScreen detailsScreen) {
        this.screen = detailsScreen;
    }

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        // Concatenating with "" turns a null message into the text "null".
        Toast.makeText(this.screen.adapter.context, "" + str, Toast.LENGTH_SHORT).show();
    }
}
