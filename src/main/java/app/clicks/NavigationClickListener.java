/*
 * Another type-coded click dispatcher: the constructor pairs a target with a code, and onClick
 * casts the target to the class that code expects. Branches toggle an expandable item together
 * with its header, start Google sign-in, create a Stripe payment method from the card widget,
 * forward a player click, and leave series details with an exit animation. By default the branch
 * opens login from settings.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.my.target.d7_2;
import com.ogury.ed.internal.ag_2;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.payment.PaymentStripe;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;

import app.transitions.ActivityTransitions;

import app.databinding.ExpandableItemBindingBase;

import net.cachapa.expandablelayout.ExpandableLayout;

import payments.StripePaymentMethodCallback;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type){
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                d7_2.d((d7_2) target, v);
                break;
            case 1:
                ag_2.b((ag_2) target, v);
                break;
            case 2: {
                ExpandableItemBindingBase item = (ExpandableItemBindingBase) target;
                ExpandableLayout layout = item.expandableLayout;
                // The layout flips from its own state and the header from its own expanded flag,
                // so the two match only if both start in the same state.
                if (layout.a()) {
                    layout.b(false);
                } else {
                    layout.b(true);
                }
                ExpansionHeader header = item.expansionHeader;
                header.setExpanded(!header.expanded, true);
                break;
            }
            case 3: {
                LoginActivity login = (LoginActivity) target;
                // As in the sign-in branches of the other listeners, 9002 comes back with the
                // result to this activity's onActivityResult.
                login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 9002);
                break;
            }
            case 4: {
                PaymentStripe payment = (PaymentStripe) target;
                // Follows the same card flow as the Payment branch in ActionClickListener, but for
                // PaymentStripe and with its own callback.
                payment.formContainer.setVisibility(View.GONE);
                payment.loader.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams params = (payment.cardInputWidget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget))
                        .getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                // Null params mean the card entry is not complete, so no request is made and the
                // loader stays shown.
                if (params != null) {
                    payment.stripe.createPaymentMethod(params, new StripePaymentMethodCallback(payment));
                }
                break;
            }
            case 5: {
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) target;
                player.binding.actionButton.performClick();
                break;
            }
            case 6: {
                SerieDetailsActivity details = (SerieDetailsActivity) target;
                details.onBackPressed();
                // The exit animation is applied right after onBackPressed starts finishing the
                // activity.
                ActivityTransitions.animateExit(details);
                break;
            }
            default: {
                SettingsActivity settings = (SettingsActivity) target;
                settings.startActivity(new Intent(settings, LoginActivity.class));
                break;
            }
        }
    }
}
