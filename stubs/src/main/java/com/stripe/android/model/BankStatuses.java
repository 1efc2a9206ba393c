// Stand-in for Stripe's BankStatuses (which banks are online). Nothing is ever paid here: this is
// only its type.
package com.stripe.android.model;

public class BankStatuses {
}
