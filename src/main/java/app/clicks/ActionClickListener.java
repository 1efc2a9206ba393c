/*
 * Handles clicks for several screens from one class: the constructor stores a target and a type
 * code, and onClick casts the target to the class that code expects and runs the matching action.
 * The target and the code must agree, or the cast fails with ClassCastException when the view is
 * clicked. Actions include leaving password reset for login, starting card payment method
 * creation, opening a font size picker in settings, and closing the whole task from splash. Any
 * type outside 0 to 4 falls to the splash branch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.my.target.y5_2;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.ui.PaymentOptionsPrimaryButtonContainerFragment;
import com.stripe.android.view.CardInputWidget;
import com.valsavex.R;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.login.PasswordForget;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.splash.SplashActivity;

import java.util.ArrayList;

import payments.PaymentMethodCallback;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final Object target;

    /**
     * Nothing here checks that the target matches the type, so a wrong pairing only shows up when
     * the view is clicked.
     */
    public ActionClickListener(Object target, int type){
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                y5_2.a((y5_2) target, v);
                break;
            case 1:
                PaymentOptionsPrimaryButtonContainerFragment.k((PaymentOptionsPrimaryButtonContainerFragment) target, v);
                break;
            case 2: {
                PasswordForget passwordForget = (PasswordForget) target;
                // Login is started before finish so the password reset screen leaves the back
                // stack.
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                break;
            }
            case 3: {
                Payment payment = (Payment) target;
                // The form is hidden and the loader shown before the widget is read, so the loader
                // stays visible even when no params come back and no request is sent.
                payment.formContainer.setVisibility(View.GONE);
                payment.loader.setVisibility(View.VISIBLE);
                // The widget is looked up again and stored back on the activity field before its
                // params are read.
                PaymentMethodCreateParams params = (payment.cardInputWidget = (CardInputWidget) payment.findViewById(R.id.cardInputWidget))
                        .getPaymentMethodCreateParams();
                payment.cardInputWidget.setCardHint("12121");
                // No params are returned while the card input is incomplete or invalid
                if (params != null) {
                    // The callback is given the activity, so the result is delivered back to this
                    // payment screen.
                    payment.stripe.createPaymentMethod(params, new PaymentMethodCallback(payment));
                }
                break;
            }
            case 4: {
                SettingsActivity settings = (SettingsActivity) target;
                // Sizes are kept as strings with an f suffix, and the same list is handed to the
                // choice callback, so the dialog entry at index i maps to sizes.get(i); for
                // example, index 3 is "16f".
                ArrayList<String> sizes = new ArrayList<>();
                sizes.add("10f");
                sizes.add("12f");
                sizes.add("14f");
                sizes.add("16f");
                sizes.add("20f");
                sizes.add("24f");
                sizes.add("30f");
                String[] labels = new String[sizes.size()];
                for (int i = 0; i < sizes.size(); i++) {
                    labels[i] = String.valueOf(sizes.get(i));
                }
                // Font size picker dialog
                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(settings, R.style.MyAlertDialogTheme);
                builder.l(R.string.fonts_size);
                builder.a.m = true;
                builder.c(labels, new com.stripe.android.view.o_2(settings, sizes, 2));
                builder.m();
                break;
            }
            default:
                ((SplashActivity) target).finishAffinity();
                break;
        }
    }
}
