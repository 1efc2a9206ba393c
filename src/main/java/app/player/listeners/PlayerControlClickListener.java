/*
 * Overlay click handler: action 0 forwards the click to overlayButton, and any other action hides
 * overlayLayout.
 */
package app.player.listeners;

import android.view.View;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerControlClickListener(EasyPlexMainPlayer player, int action) {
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
                // performClick runs overlayButton's own listener, so action 0 behaves like tapping
                // that button.
                activity.binding.overlayButton.performClick();
                return;
            }
            default: {
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                activity.binding.overlayLayout.setVisibility(View.GONE);
            }
        }
    }
}
