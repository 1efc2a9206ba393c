/*
 * Runs one of six click actions picked by kind, casting target to the type each case needs. The
 * cases forward to n0_2.d or DialogMaker.k, cancel a file manager dialog, open a web page, close
 * the profile editor, or by default show a single-choice list of player display options from
 * SettingsActivity.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.player.ads.StreamAdHelper;
import com.my.target.n0_2;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.valsavex.R;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.profile.EditProfileActivity;
import com.valsavex.ui.settings.SettingsActivity;

import results.ResultDialog;

import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import java.util.ArrayList;

public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Every value other than 0–4 reaches the SettingsActivity branch, so target must then be that
     * activity.
     */
    public final int kind;

    public final Object target;

    public SwitchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                n0_2.d((n0_2) target, v);
                break;
            case 1:
                DialogMaker.k((DialogMaker) target, v);
                break;
            case 2:
                FileManagerDialog bottomSheet = (FileManagerDialog) target;
                Intent intent = new Intent();
                // Reports CANCEL with an empty Intent that carries no extras.
                bottomSheet.deliverResult(intent, ResultDialog.Result.CANCEL);
                break;
            case 3:
                LoginActivity activity = (LoginActivity) target;
                // Hands a fixed address to ACTION_VIEW so the system picks the app that shows it.
                // startActivity throws ActivityNotFoundException if no app can.
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://streaming-site.example/page")));
                break;
            case 4:
                EditProfileActivity activityEdit = (EditProfileActivity) target;
                activityEdit.finish();
                break;

            default:
                SettingsActivity settings = (SettingsActivity) target;
                // Five labels in a fixed order. The same list is also given to StreamAdHelper, so
                // position 2 in the dialog matches numbers.get(2).
                ArrayList<String> numbers = new ArrayList<>();
                numbers.add(settings.getString(R.string.player_default));
                numbers.add(settings.getString(R.string.player_43));
                numbers.add(settings.getString(R.string.player_169));
                numbers.add(settings.getString(R.string.player_fullscreen));
                numbers.add(settings.getString(R.string.player_room));

                // Copies the labels into an array of the same size and order, which serves as the
                // dialog's item list.
                String[] array = new String[numbers.size()];
                for (int i = 0; i < numbers.size(); i++) {
                    array[i] = String.valueOf(numbers.get(i));
                }

                androidx.appcompat.app.g.a_2 builder =
                        new androidx.appcompat.app.g.a_2(settings, R.style.MyAlertDialogTheme);
                builder.setTitle("Proporção da tela..");
                builder.a.m = true;

                builder.c(array, new StreamAdHelper(
                        settings, numbers,
                        1));


                builder.m();
                break;
        }
    }
}
