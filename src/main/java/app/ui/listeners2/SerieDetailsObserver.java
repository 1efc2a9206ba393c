/*
 * Opens the series details screen for each Media item it receives, passing it under the "movie"
 * extra. The other three callbacks do nothing, so a failed load shows no message.
 */
package app.ui.listeners2;

import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import uj.j_2;
import vj.b_2;

public final class SerieDetailsObserver implements j_2 {
    public final MediaListAdapter.DetailsScreen screen;

    public SerieDetailsObserver(MediaListAdapter.DetailsScreen detailsScreen) {
        this.screen = detailsScreen;
    }

    @Override
    public final void c(@NotNull Object obj) {
        Media media = (Media) obj;
        Intent intent = new Intent(this.screen.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.screen.adapter.context.startActivity(intent);
    }

    @Override
    public final void b(@NotNull b_2 disposable) {
    }

    /**
     * Errors are dropped here, unlike the trailer path, which shows a dialog.
     */
    @Override
    public final void a(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
