// Stand-in for Stripe's 3-D Secure ThreeDS2Button (a challenge screen button). Nothing is ever paid
// here: no card check (3-D Secure) ever runs, so this is only its type.
package com.stripe.android.stripe3ds2.views;

public class ThreeDS2Button {
}
