/*
 * Handles three actions for CatalogFragment: 0 opens a bottom, full-screen dialog of the latest
 * series episodes, 1 opens a dialog of new movie releases, and any other value signs out. The two
 * dialog branches share the same layout and placement steps but draw from different view models.
 * Each dialog registers its observer on the fragment's view lifecycle and removes it on dismiss,
 * and sign-out clears the local stores before starting the splash screen.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.valsavex.R;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import java.util.Objects;

import app.core.EventRouter;
import mainthread.MainThreadScheduler;
import schedulers.IoSchedulers;
import signout.SignOutListener;

public final class NavClickListener implements View.OnClickListener {
    /**
     * 0 and 1 open dialogs; every other value, negatives included, signs out.
     */
    public final int action;
    public final CatalogFragment host;

    public NavClickListener(CatalogFragment catalogFragment, int i) {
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
                Dialog dialog = new Dialog(catalogFragment.requireActivity());
                Window window = com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, e);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen from
                // the bottom.
                e.gravity = 80;
                e.width = -1;
                e.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(catalogFragment.requireActivity().getString(R.string.latest_episodes));
                // This dialog uses genresViewModel, not moviesViewModel, so it does not disturb
                // the movie filter used by the other list dialogs.
                catalogFragment.genresViewModel.selection.setValue("seriesEpisodesAll");
                // Held in a local so the same view model instance is passed to EventRouter with
                // code 20.
                StreamingGenresViewModel streamingGenresViewModel = catalogFragment.genresViewModel;
                // The filter is set before the derived LiveData built from it is observed. The
                // observer is removed when this dialog is dismissed.
                LiveData episodes = b1_2.b(streamingGenresViewModel.selection, new EventRouter(streamingGenresViewModel, 20));
                // The observer is handed this dialog's RecyclerView together with action 0.
                ListAndReportObserver episodesObserver = new ListAndReportObserver(catalogFragment, recyclerView, 0);
                episodes.observe(catalogFragment.getViewLifecycleOwner(), episodesObserver);
                dialog.setOnDismissListener(d -> episodes.removeObserver(episodesObserver));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                // This close button uses the DialogDismissListener from the adlisteners package
                // with action 4, not the one in app.callbacks.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new adlisteners.DialogDismissListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(e);
                return;
            case 1:
                CatalogFragment catalogFragment2 = this.host;
                int i2 = CatalogFragment.REQUEST_CODE;
                Objects.requireNonNull(catalogFragment2);
                Dialog dialog2 = new Dialog(catalogFragment2.requireActivity());
                Window window2 = com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_movies_by_genres, false);
                // Same bottom, full-screen placement as case 0, built for the second dialog.
                WindowManager.LayoutParams e2 = android.support.v4.media.a_2.e(0, window2);
                android.support.v4.media.b_2.o(dialog2, e2);
                e2.gravity = 80;
                e2.width = -1;
                e2.height = -1;
                RecyclerView recyclerView2 = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(catalogFragment2.requireActivity().getString(R.string.new_releases));
                // "new" is written into the movie filter shared with the other list dialogs before
                // getMovies is observed.
                catalogFragment2.moviesViewModel.filter.setValue("new");
                LiveData movies = catalogFragment2.moviesViewModel.getMovies();
                ListResumeProfileObserver moviesObserver = new ListResumeProfileObserver(catalogFragment2, recyclerView2, 0);
                movies.observe(catalogFragment2.getViewLifecycleOwner(), moviesObserver);
                // Removing the observer on dismiss stops repeated opens from piling up observers
                // on the view lifecycle.
                dialog2.setOnDismissListener(d -> movies.removeObserver(moviesObserver));
                dialog2.show();
                dialog2.getWindow().setAttributes(e2);
                // The close button uses DismissClickListener with action 1.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(e2);
                return;
            default:
                CatalogFragment catalogFragment3 = this.host;
                // Sign-out completes in the background; the following steps do not wait for it.
                catalogFragment3.auth.signOut().addOnCompleteListener(catalogFragment3.requireActivity(), SignOutListener.INSTANCE);
                // The same fetchLatest chain as the menu sign-out, started on the IO scheduler and
                // subscribed here with an EmptySubscriber.
                catalogFragment3.listRepository.fetchLatest().subscribeOn(IoSchedulers.IO).observeOn(MainThreadScheduler.get()).subscribe(new EmptySubscriber());
                LoginManager.getInstance().logOut();
                // All local stores, plus watch history and my-list entries, are cleared before the
                // splash screen is started.
                catalogFragment3.cache.clear();
                catalogFragment3.accountStore.clear();
                catalogFragment3.settingsStore.clear();
                catalogFragment3.storage.clear();
                catalogFragment3.mediaRepository.clearHistory();
                catalogFragment3.mediaRepository.clearMyList();
                // No task-clearing flags are added here, unlike MenuClickListener's sign-out.
                catalogFragment3.startActivity(new Intent(catalogFragment3.requireActivity(), SplashActivity.class));
                return;
        }
    }
}
