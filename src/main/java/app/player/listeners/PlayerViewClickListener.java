/*
 * Lock-screen click handler: action 0 hides lockOverlay, and any other action forwards the click
 * to unlockButton.
 */
package app.player.listeners;

import android.view.View;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerViewClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerViewClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Both branches cast the player to EasyPlexPlayerActivity for its binding, so a
                // player of another type throws ClassCastException.
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                activity.binding.lockOverlay.setVisibility(View.GONE);
                return;
            }
            default: {
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                // performClick runs unlockButton's own listener, so this branch behaves like
                // tapping that button.
                activity.binding.unlockButton.performClick();
            }
        }
    }
}
