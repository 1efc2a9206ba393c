/*
 * Shows a short "Removido dos favoritos" toast on the activity when c receives a value, after
 * casting that value to AccessResult. b, a and onComplete are empty, so a Throwable passed to a
 * produces no message.
 */
package app.ui.listeners;

import android.widget.Toast;

import access.AccessResult;

import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class FavoriteRemovedObserver implements uj.j_2 {
    public final AnimeDetailsActivity activity;

    public FavoriteRemovedObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public final void c(@NotNull Object value) {
        AccessResult result = (AccessResult) value;
        Toast.makeText(activity, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void a(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
