/*
 * Shows an ad error message as a short toast, taking the context from the adapter behind a
 * latest-episodes row holder.
 */
package app.ui.listeners2;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener
implements OnAdError {
    public final RecyclerView.ViewHolder holder;
    /**
     * Picks the branch in adError; kind 0 and every other value show the same toast.
     */
    public final int kind;


    public AdErrorListener(RecyclerView.ViewHolder viewHolder, int n2) {
        this.kind = n2;
        this.holder = viewHolder;

    }
    @Override
    public final void adError(String closeSuccess) {
        switch (kind) {
            case 0:
                // Both kinds need a latest-episodes row holder (LatestEpisodesAdapter.ViewHolder);
                // another holder throws ClassCastException, and "" + turns a null message into "null".
                Toast.makeText(((LatestEpisodesAdapter.ViewHolder) holder).outer.context, "" + closeSuccess, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((LatestEpisodesAdapter.ViewHolder) holder).outer.context, "" + closeSuccess, Toast.LENGTH_SHORT).show();
                break;
        }
        }
}
