/*
 * Three-way click handler chosen by action. Action 0 hides the info layout. Action 1 seeks the
 * player back to position zero and closes the bottom sheet. Any other value hides the countdown
 * overlay and cancels its timer.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

public final class PlayerHideClickListener implements View.OnClickListener {
  public final int action;
  public final EasyPlexMainPlayer player;

  public PlayerHideClickListener(EasyPlexMainPlayer player, int action) {
    this.action = action;
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        ((EasyPlexPlayerActivity) player).binding.infoLayout.setVisibility(View.GONE);
        break;
      case 1:
        // Seeking to 0L moves the current item back to its start without choosing a new source.
        // The sheet is closed afterwards.
        player.exoPlayer.seekTo(0L);
        player.bottomSheetDialog.hide();
        break;
      default:
        player.binding.countdownLayout.setVisibility(View.GONE);
        CountDownTimer timer = player.countDownTimer;
        // The timer is cancelled only if one exists, and the field is then cleared so a later
        // click sees that no countdown is running.
        if (timer != null) {
          timer.cancel();
          player.countDownTimer = null;
        }
        break;
    }
  }
}
