/*
 * Acts as a uj.j_2 subscriber for LoginAction that turns a value delivered to c into the
 * expired-subscription toast, a SplashActivity launch and the end of the current activity. The
 * remaining callbacks do nothing.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.valsavex.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import model.LoginAction;
import app.main.AppUtils;

public final class ExpiredSubscriber implements uj.j_2<LoginAction> {
    public final CatalogFragment fragment;

    @Override
    public final void c(@NotNull LoginAction loginAction) {
            // The LoginAction's contents are ignored, so any value redirects. All three steps need
            // the fragment to be attached, because requireActivity() throws otherwise.
            AppUtils.showToast(fragment.requireActivity(), "Sua assinatura expirou !");
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();

    }

    public ExpiredSubscriber(CatalogFragment fragment) {
            this.fragment = fragment;
    }

    /**
     * An error passed here is swallowed and the user stays on the current screen.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void a(@NotNull Throwable e) {

    }

    @Override
    public final void b(@NotNull vj.b_2 d) {

    }

    @Override
    public final void onComplete() {

    }

}
