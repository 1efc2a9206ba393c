// Stand-in for Stripe's AddressLauncherResult. Nothing is ever paid here: no address form runs;
// this is only its type.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncherResult {
}
