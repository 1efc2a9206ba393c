// Stand-in for Stripe's StripeBrowserLauncherActivity (opens a bank page in the browser). Nothing
// is ever paid here: no bank page is ever opened, so a result changes nothing.
package com.stripe.android.payments;

import androidx.activity.result.ActivityResult;

public class StripeBrowserLauncherActivity {
    public static void k(StripeBrowserLauncherActivity activity, ActivityResult result) {
    }
}
