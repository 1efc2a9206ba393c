// Stand-in for Stripe's AddressLauncherResultCallback. Nothing is ever paid here: no address form
// runs, so it is never told a result.
package com.stripe.android.paymentsheet.addresselement;

public interface AddressLauncherResultCallback {
}
