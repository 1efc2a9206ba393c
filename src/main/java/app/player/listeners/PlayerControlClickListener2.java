/*
 * Two-mode click handler for the main player. Action 0 runs performControlAction and then hides
 * the bottom sheet. Any other action hides the countdown overlay and cancels its timer.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerControlClickListener2 implements View.OnClickListener {
  public final int action;
  public final EasyPlexMainPlayer player;

  public PlayerControlClickListener2(EasyPlexMainPlayer player, int action) {
    this.action = action;
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        player.performControlAction();
        player.bottomSheetDialog.hide();
        break;
      default:
        player.binding.countdownLayout.setVisibility(View.GONE);
        // A null timer is skipped, and after cancelling the field is cleared, so repeated clicks
        // only hide the layout again.
        CountDownTimer timer = player.countDownTimer;
        if (timer != null) {
          timer.cancel();
          player.countDownTimer = null;
        }
        break;
    }
  }
}
