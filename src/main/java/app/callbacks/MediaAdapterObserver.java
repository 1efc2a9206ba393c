/*
 * Updates the host catalog fragment's movie or series adapter from a home content value, or, in
 * any other mode, handles an expired subscription. The expiry branch shows a short message, starts
 * the splash activity and finishes the current activity, so the app restarts from its entry
 * screen.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import ads.AdSource;
import app.toast.ToastListeners;
import app.ui.listeners2.MovieAdapter;
import app.ui.listeners2.SeriesAdapter;
import app.widget.SafeToast;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.splash.SplashActivity;

import java.util.List;

public final class MediaAdapterObserver implements Observer {
    public final int mode;
    public final CatalogFragment host;

    public MediaAdapterObserver(CatalogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                AdSource content = (AdSource) obj;
                MovieAdapter movieAdapter = this.host.movieAdapter;
                List<Media> list = content.getMovies();
                FragmentActivity activity = this.host.requireActivity();
                // List and context are set directly on the adapter, then notifyDataSetChanged
                // rebinds every row; nothing is diffed.
                movieAdapter.items = list;
                movieAdapter.context = activity;
                movieAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                AdSource content = (AdSource) obj;
                SeriesAdapter seriesAdapter = this.host.seriesAdapter;
                List<Media> list = content.getSeries();
                FragmentActivity activity = this.host.requireActivity();
                seriesAdapter.items = list;
                seriesAdapter.context = activity;
                seriesAdapter.notifyDataSetChanged();
                return;
            }
            // Any mode other than 0 and 1 ends here, and the value passed in is ignored.
            default: {
                // API 25 shows the message through the safe toast wrapper
                if (Build.VERSION.SDK_INT == 25) {
                    SafeToast toast = SafeToast.makeText(this.host.requireActivity(), "Sua assinatura expirou !");
                    toast.setBadTokenListener(ToastListeners.DEFAULT);
                    toast.show();
                } else {
                    // Every other API level uses the platform Toast with the short duration.
                    Toast.makeText(this.host.requireActivity(), "Sua assinatura expirou !", Toast.LENGTH_SHORT).show();
                }
                // The splash activity is started before the current activity finishes;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                this.host.startActivity(new Intent(this.host.requireActivity(), SplashActivity.class));
                this.host.requireActivity().finish();
                return;
            }
        }
    }
}
