/*
 * Receives the ad SDK's click callback. The two shared instances, FIRST and SECOND, differ only in
 * kind, and kind picks which branch adClicked runs.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
    public static final AdClickListener FIRST = new AdClickListener(0);
    public static final AdClickListener SECOND = new AdClickListener(1);
    /**
     * 0 selects the first branch; any other value selects the default branch.
     */
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0: {
                // only reads the holder's constant
                int viewType = MediaListAdapter.DetailsScreen.VIEW_TYPE;
                return;
            }
            default: {
                int viewType = LatestEpisodesAdapter.ViewHolder.initState;
                return;
            }
        }
    }
}
