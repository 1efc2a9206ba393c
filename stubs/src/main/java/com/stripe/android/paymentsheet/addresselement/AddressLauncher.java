// Stand-in for Stripe's AddressLauncher. Nothing is ever paid here: no address form runs, so a
// result changes nothing.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncher {
    public static void b(AddressLauncherResultCallback callback, AddressLauncherResult result) {
    }
}
