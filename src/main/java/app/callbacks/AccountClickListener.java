/*
 * Routes clicks on CatalogFragment views to one of five actions picked by the constructor's int: 0
 * opens the login screen, 1 shows a bottom, full-screen list dialog, 2 and 3 open external links,
 * and any other value signs the user out. Each branch reads what it needs (view models, settings
 * store, repositories, auth) from the host fragment, so the listener holds nothing beyond its two
 * final fields. The dialog and sign-out branches call requireActivity, which throws if the
 * fragment has no activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.valsavex.R;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.splash.SplashActivity;

import java.util.Objects;

import app.ui.listeners.CloseDialogListener;
import signout.SignOutListener;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own cases and every other value, negatives
     * included, reaches the sign-out default.
     */
    public final int action;
    public final CatalogFragment host;

    public AccountClickListener(CatalogFragment catalogFragment, int i) {
        this.action = i;
        this.host = catalogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CatalogFragment catalogFragment = this.host;
                int i = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment);
                catalogFragment.startActivity(new Intent(catalogFragment.requireActivity(), LoginActivity.class));
                return;
            case 1:
                CatalogFragment catalogFragment2 = this.host;
                int i2 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment2);
                Dialog dialog = new Dialog(catalogFragment2.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored at the
                // bottom and fills the screen in both directions.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(catalogFragment2.requireActivity().getString(R.string.recommended_for_you));
                // moviesViewModel.filter is shared with the other list dialogs in these listeners,
                // and each writes its own key, here "choosed", before observing getMovies.
                catalogFragment2.moviesViewModel.filter.setValue("choosed");
                LiveData movies = catalogFragment2.moviesViewModel.getMovies();
                FragmentObserver moviesObserver = new FragmentObserver(catalogFragment2, recyclerView, 0);
                movies.observe(catalogFragment2.getViewLifecycleOwner(), moviesObserver);
                // Dropping the observer on dismiss keeps repeated opens from stacking observers on
                // the fragment's view lifecycle.
                dialog.setOnDismissListener(d -> movies.removeObserver(moviesObserver));
                dialog.show();
                // The layout parameters are applied to the window after show, so the bottom,
                // full-size placement is set on the shown window.
                dialog.getWindow().setAttributes(e);
                // The close button uses CloseDialogListener with action 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
            case 2:
                CatalogFragment catalogFragment3 = this.host;
                if (catalogFragment3.settingsStore.getSettings().getWebsiteUrl() == null || catalogFragment3.settingsStore.getSettings().getWebsiteUrl().isEmpty()) {
                    catalogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment3.getString(R.string.whatsapp_number))));
                    return;
                } else {
                    catalogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment3.getString(R.string.whatsapp_number))));
                    return;
                }
            case 3:
                CatalogFragment catalogFragment4 = this.host;
                // trim() makes a whitespace-only URL count as missing, as does null; either case
                // falls back to a fixed support page, and only a non-blank configured URL is
                // opened from the host activity.
                if (catalogFragment4.settingsStore.getSettings().getInstagramUrl() == null || catalogFragment4.settingsStore.getSettings().getInstagramUrl().trim().isEmpty()) {
                    catalogFragment4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/support")));
                    return;
                }
                catalogFragment4.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment4.settingsStore.getSettings().getInstagramUrl())));
                return;
            default:
                CatalogFragment catalogFragment5 = this.host;
                // Task.addOnCompleteListener returns at once, so the auth sign-out finishes in the
                // background with SignOutListener.INSTANCE as its callback while the steps below
                // run without waiting for it.
                catalogFragment5.auth.signOut().addOnCompleteListener(catalogFragment5.requireActivity(), SignOutListener.INSTANCE);
                // Also ends the Facebook login session held by LoginManager.
                LoginManager.getInstance().logOut();
                // Cache, account, settings and storage data plus watch history and my-list entries
                // are wiped before the splash screen starts, so nothing of the signed-out user is
                // left for it.
                catalogFragment5.cache.clear();
                catalogFragment5.accountStore.clear();
                catalogFragment5.settingsStore.clear();
                catalogFragment5.storage.clear();
                catalogFragment5.mediaRepository.clearHistory();
                catalogFragment5.mediaRepository.clearMyList();
                // No intent flags are added here, unlike the sign-out in MenuClickListener.
                catalogFragment5.startActivity(new Intent(catalogFragment5.requireActivity(), SplashActivity.class));
                return;
        }
    }
}
