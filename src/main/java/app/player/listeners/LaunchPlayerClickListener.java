/*
 * Click handler whose behaviour is fixed by its action code. Action 0 opens a dialog listing three
 * external player names and hides the bottom sheet. Any other code dismisses the countdown overlay
 * and cancels its timer. A choice in the dialog goes to ExternalPlayerChoiceListener, which
 * receives the same list that supplied the labels.
 */
package app.player.listeners;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class LaunchPlayerClickListener implements View.OnClickListener {
  public final int action;
  public final EasyPlexMainPlayer player;

  public LaunchPlayerClickListener(EasyPlexMainPlayer player, int action) {
    this.action = action;
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    switch (action) {
      case 0:
        addItemsToListAndShowPlayersPopUp();
        break;
      default:
        player.binding.countdownLayout.setVisibility(View.GONE);
        // After cancelling, the timer field is set to null so that no running countdown is
        // recorded. A second click then finds null and only hides the layout again.
        CountDownTimer timer = player.countDownTimer;
        if (timer != null) {
          timer.cancel();
          player.countDownTimer = null;
        }
        break;
    }
  }

  private void addItemsToListAndShowPlayersPopUp() {
    ArrayList<String> playerArrayList = new ArrayList<>();
    playerArrayList.add("VLC");
    playerArrayList.add("MX PLAYER");
    playerArrayList.add("Web Video Caster");

    // The labels are copied into an array because setItems takes one here. Positions line up, so a
    // clicked index maps back to the same entry in playerArrayList.
    final String[] playersStreamString = new String[playerArrayList.size()];

    for (int i = 0; i < playerArrayList.size(); i++) {
      playersStreamString[i] = String.valueOf(playerArrayList.get(i));
    }
    androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(player, R.style.MyAlertDialogTheme);
    builder.setTitle(player.getString(R.string.choose_your_launch_player));
    // Marks the dialog as cancelable.
    builder.a.m = true;
    builder.setItems(playersStreamString, new ExternalPlayerChoiceListener(player, playerArrayList, 0));
    builder.m();
    // The bottom sheet is hidden after the dialog has been built and shown, leaving only the
    // dialog on screen.
    player.bottomSheetDialog.hide();
  }
}
