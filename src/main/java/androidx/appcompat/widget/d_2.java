package androidx.appcompat.widget;

import app.favourites.MoviesAdapter;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.valsavex.R;
import com.valsavex.ui.streaming.StreamingetailsActivity;

/**
 * Posted work of the screens; kind picks the screen. Kind 12: the favourite movies tab refreshes
 * after a removal. Kind 13: the live-stream screen introduces
 * its Cast button once (the overlay is single-time); dismissing it clears the screen's overlay.
 * Other kinds belong to their screens.
 */
public final class d_2 implements Runnable {

    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // The favourite movies tab lists its titles again once one left the online
                // favourites (app.ui.dialogs.DialogClickListener kind 2).
                MoviesAdapter.MoviesViewHolder holder = (MoviesAdapter.MoviesViewHolder) owner;
                if (holder.owner.listener != null) {
                    holder.owner.listener.onRefresh();
                }
                break;
            }
            case 13: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                activity.introOverlay = new IntroductoryOverlay.Builder(activity, activity.mediaRouteMenuItem)
                        .setTitleText(activity.getString(R.string.introducing_cast))
                        .setSingleTime()
                        .setOnOverlayDismissedListener(() -> activity.introOverlay = null)
                        .build();
                activity.introOverlay.show();
                break;
            }
        }
    }
}
