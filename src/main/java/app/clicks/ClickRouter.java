/*
 * Routes a click to one of eleven fixed actions chosen by caseId, acting on the target object
 * given at construction. Both fields are final, so one listener instance always runs the same
 * action. Each case casts target to the type its action needs, so a target paired with the wrong
 * caseId throws ClassCastException on click. The actions close a details screen with an exit
 * animation, open or dismiss dialogs, return to the splash screen, or forward the click to another
 * control.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.my.target.l4_2;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.valsavex.R;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.valsavex.ui.payment.PaymentDetails;
import com.valsavex.ui.payment.PaymentSuccess;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.dialogs.DialogManager;
import app.download.AddLinkDialog;
import app.fragments.SimpleDialogFragment;
import app.transitions.ActivityTransitions;

/**
 * Listener de clique compartilhado: {@code caseId} escolhe qual handler é executado sobre {@code target}.
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 9 have their own case and every other value,
     * negative ones included, falls to default.
     */
    public final int caseId;
    public final Object target;

    /**
     * The argument order is target then caseId, the reverse of the field order.
     */
    public ClickRouter(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (caseId) {
            case 0: {
                // Cases 0 to 2 delegate to a static method of the target's own class and pass the
                // clicked view along.
                l4_2.a((l4_2) target, view);
                break;
            }
            case 1: {
                ChallengeFragment.k((ChallengeFragment) target, view);
                break;
            }
            case 2: {
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) target, view);
                break;
            }
            case 3: { // voltar na tela de detalhes do anime
                ComponentActivity activity = (AnimeDetailsActivity) target;
                // onBackPressed comes first, and animateExit then receives the same activity, so
                // both steps act on the details screen being left.
                activity.onBackPressed();
                ActivityTransitions.animateExit(activity);
                break;
            }
            case 4: {
                AddLinkDialog dialog = (AddLinkDialog) target;
                dialog.showDialog("url_clipboard_dialog");
                break;
            }
            case 5: { // abre o "input_name_dialog" se ainda não estiver aberto
                FileManagerDialog dialog = (FileManagerDialog) target;
                // The tag lookup keeps repeated taps from stacking folder-name dialogs; while one
                // is attached, the click does nothing.
                if (dialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    // The new dialog is kept in the target's inputDialog field, replacing any
                    // earlier reference held there.
                    dialog.inputDialog = DialogManager.newInstance(dialog.getString(R.string.dialog_new_folder_title), null,
                            R.layout.dialog_text_input, dialog.getString(R.string.ok), dialog.getString(R.string.cancel),
                            false);
                    dialog.inputDialog.show(dialog.getSupportFragmentManager(), "input_name_dialog");
                }
                break;
            }
            case 6: { // volta à Splash
                PaymentDetails activity = (PaymentDetails) target;
                Intent intent = new Intent(activity, SplashActivity.class);
                activity.startActivity(intent);
                // finish after startActivity removes the payment screen, so going back from the
                // splash screen does not return to it.
                activity.finish();
                break;
            }
            case 7: { // volta à Splash
                PaymentSuccess activity = (PaymentSuccess) target;
                Intent intent = new Intent(activity, SplashActivity.class);
                activity.startActivity(intent);
                // Same splash-and-finish step as case 6, for the payment success screen.
                activity.finish();
                break;
            }
            case 8: {
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) target;
                // Forwards the click by simulating a tap on the player's control button, so that
                // button's own listener does the work.
                player.binding.controlButton.performClick();
                break;
            }
            case 9: { // fecha o diálogo
                DialogFragment dialog = (SimpleDialogFragment) target;
                dialog.dismiss();
                break;
            }
            default: { // voltar na tela de detalhes do streaming
                // Reached for any caseId other than 0 to 9, so the target must then be a
                // StreamingetailsActivity.
                ComponentActivity activity = (StreamingetailsActivity) target;
                activity.onBackPressed();
                ActivityTransitions.animateExit(activity);
                break;
            }
        }
    }
}
