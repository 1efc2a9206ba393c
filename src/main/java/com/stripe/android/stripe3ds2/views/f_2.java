/*
 * Handles a click by running one of seven actions, chosen by the index fixed at construction, with
 * c cast to the type that case needs. Case 5 and the default restart the app at the splash screen
 * and finish the current activity.
 */
package com.stripe.android.stripe3ds2.views;

import android.content.Intent;
import android.view.View;

import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.payment.PaymentDetails;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.splash.SplashActivity;

import ui.browse.GenresFragment;
import ui.browse.NetworkFilterFragment;

import app.download.AddLinkDialog;

// Click listener whose body is selected by the case index in a.
public final class f_2 implements View.OnClickListener {
    public final int a;
    public final Object c;

    public f_2(Object obj, int i) {
        this.a = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                ChallengeFragment.l((ChallengeFragment) c, view);
                break;
            case 1:
            {
                AddLinkDialog dialogFragment = (AddLinkDialog) c;
                dialogFragment.showDialog("referer_clipboard_dialog");
            }
            break;
            case 2:
                ((BrowserActivity) c).binding.addressBarBinding.urlField.setText("");
                break;
            case 3:
                ((NetworkFilterFragment) c).binding.filterButton.performClick();
                break;
            case 4:
                ((GenresFragment) c).binding.filterButton.performClick();
                break;
            case 5:
            {
                PaymentDetails activity = (PaymentDetails) c;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
            break;
            default:
            {
                SettingsActivity activity = (SettingsActivity) c;
                // All managers and preferences are cleared and resetData runs before commit. Only
                // then is the splash screen started, and finish removes settings from the back
                // stack.
                activity.loginManager.clear();
                activity.cacheManager.clear();
                activity.billingManager.clear();
                activity.paymentManager.clear();
                activity.prefs.clear();
                SettingsActivity.resetData(activity);
                activity.prefs.commit();
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
            break;
        }
    }
}
