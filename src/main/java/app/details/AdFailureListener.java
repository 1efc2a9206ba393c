/*
 * Hides the activity's ad container when an AdMob ad fails to load. View.GONE also removes the
 * container's space from the layout.
 */
package app.details;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    public final MovieDetailsActivity activity;

    public AdFailureListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
        this.activity.binding.adContainer.setVisibility(View.GONE);
    }
}
