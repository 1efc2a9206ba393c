/*
 * Shared stateless Appnext click callback. Its adClicked reads EasyPlexMainPlayer.REQUEST_CODE and
 * does nothing else.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class NoOpAdClickListener implements OnAdClicked {
    public static final NoOpAdClickListener INSTANCE = new NoOpAdClickListener();

    @Override
    public final void adClicked() {
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
    }
}
