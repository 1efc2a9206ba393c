// Stand-in for Stripe's Link LinkActivityResult. Nothing is ever paid here: Link never runs; this
// is only its type.
package com.stripe.android.link;

public class LinkActivityResult {
}
