/*
 * Dispatches CatalogFragment clicks by action code: 0 starts the splash screen, 1 shows a bottom,
 * full-screen dialog of latest movies and series, 2 and 3 open links from getWebsiteUrl and
 * getTelegramUrl with fallbacks, and any other value performs a full sign-out. The sign-out also
 * starts a listRepository.fetchLatest chain on IoSchedulers.IO, observed on the main thread with a
 * SilentSubscriber. All shared state lives on the host fragment; the listener carries only the
 * action and the host.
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
import com.valsavex.ui.splash.SplashActivity;

import java.util.Objects;

import app.ui.listeners.CloseDialogListener;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;
import signout.SignOutListener;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 to 3 have their own cases; every other value, negatives included, signs out.
     */
    public final int action;
    public final CatalogFragment host;

    public MenuClickListener(CatalogFragment catalogFragment, int i) {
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
                // Starts the splash screen without clearing any stored data, unlike the default
                // branch.
                catalogFragment.startActivity(new Intent(catalogFragment.requireActivity(), SplashActivity.class));
                return;
            case 1:
                CatalogFragment catalogFragment2 = this.host;
                int i2 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment2);
                Dialog dialog = new Dialog(catalogFragment2.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen from
                // the bottom.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(catalogFragment2.requireActivity().getString(R.string.latest_movies_amp_series));
                // The "topteen" key is written into the shared movie filter before the
                // RecyclerObserver is registered on getMovies.
                catalogFragment2.moviesViewModel.filter.setValue("topteen");
                RecyclerObserver recyclerObserver = new RecyclerObserver(catalogFragment2, recyclerView, 1);
                LiveData movies = catalogFragment2.moviesViewModel.getMovies();
                movies.observe(catalogFragment2.getViewLifecycleOwner(), recyclerObserver);
                // Removing the observer on dismiss keeps each open from leaving another observer
                // on the fragment's view lifecycle.
                dialog.setOnDismissListener(d -> movies.removeObserver(recyclerObserver));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                // The close button uses CloseDialogListener with action 6.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
            case 2:
                CatalogFragment catalogFragment3 = this.host;
                // A null, empty or whitespace-only website URL falls back to the yobex string
                // resource parsed as a Uri; otherwise the configured URL is opened as is.
                if (catalogFragment3.settingsStore.getSettings().getWebsiteUrl() == null || catalogFragment3.settingsStore.getSettings().getWebsiteUrl().trim().isEmpty()) {
                    catalogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment3.getString(R.string.yobex))));
                    return;
                } else {
                    catalogFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment3.settingsStore.getSettings().getWebsiteUrl())));
                    return;
                }
            case 3:
                CatalogFragment catalogFragment4 = this.host;
                // Same fallback rule as the website link, checked against getTelegramUrl; a
                // non-blank configured URL is started from the host activity rather than the
                // fragment.
                if (catalogFragment4.settingsStore.getSettings().getTelegramUrl() == null || catalogFragment4.settingsStore.getSettings().getTelegramUrl().trim().isEmpty()) {
                    catalogFragment4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/support")));
                    return;
                }
                catalogFragment4.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(catalogFragment4.settingsStore.getSettings().getTelegramUrl())));
                return;
            default:
                CatalogFragment catalogFragment5 = this.host;
                // addOnCompleteListener returns at once, so sign-out completes in the background
                // while the remaining steps run immediately.
                catalogFragment5.auth.signOut().addOnCompleteListener(catalogFragment5.requireActivity(), SignOutListener.INSTANCE);
                // With subscribeOn on the IO scheduler, subscribe returns without waiting, so the
                // rest of the sign-out proceeds while fetchLatest runs and its result is delivered
                // on the main thread.
                catalogFragment5.listRepository.fetchLatest().subscribeOn(IoSchedulers.IO).observeOn(MainThreadScheduler.get()).subscribe(new SilentSubscriber());
                LoginManager.getInstance().logOut();
                // Every local store is cleared before the splash screen is started, so it begins
                // with no cached account, settings, watch history or favourites.
                catalogFragment5.cache.clear();
                catalogFragment5.accountStore.clear();
                catalogFragment5.settingsStore.clear();
                catalogFragment5.storage.clear();
                catalogFragment5.mediaRepository.clearHistory();
                catalogFragment5.mediaRepository.clearMyList();
                // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK finishes the activities
                // already in the task, so pressing back from the splash screen cannot return to
                // the signed-out screens.
                catalogFragment5.startActivity(new Intent(catalogFragment5.requireActivity(), SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
        }
    }
}
