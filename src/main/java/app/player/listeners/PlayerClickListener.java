/*
 * Click handler for the playback-speed controls. Action 0 forwards the click to
 * playbackSpeedButton; any other action opens the speed dialog through the player controller and
 * then hides the bottom sheet.
 */
package app.player.listeners;

import android.view.View;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

import app.player.PlayerController;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // The cast requires the player to be an EasyPlexPlayerActivity, otherwise
                // ClassCastException.
                EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) player;
                // performClick runs that button's own listener, so action 0 behaves like tapping
                // it.
                activity.binding.playbackSpeedButton.performClick();
                return;
            }
            default: {
                EasyPlexMainPlayer player = this.player;
                ((PlayerController) player.getPlayerController()).showPlaybackSpeedDialog();
                // hide keeps the dialog for reuse instead of dismissing it; this fails if
                // bottomSheetDialog was cleared on an earlier dismiss.
                player.bottomSheetDialog.hide();
            }
        }
    }
}
