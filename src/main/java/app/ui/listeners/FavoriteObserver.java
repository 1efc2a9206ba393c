/*
 * Observer whose value callback casts the result to AccessResult, shows a short toast on the bound
 * AnimeDetailsActivity and passes the same text to ss.a_2.a.d with an empty argument array. Its
 * other three callbacks do nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import access.AccessResult;

public final class FavoriteObserver implements uj.j_2 {

    public final AnimeDetailsActivity activity;

    @Override
    public final void a(@NotNull Throwable e) {

    }

    @Override
    public final void b(@NotNull vj.b_2 d) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void c(@NotNull final Object result) {
        // A result of any other type throws ClassCastException here, before the toast appears.
        AccessResult accessResult = (AccessResult) result;
        Toast.makeText(activity, "Adicionado aos favoritos", Toast.LENGTH_SHORT)
                .show();
        ss.a_2.a.d("Adicionado aos favoritos", new Object[0]);
    }

    public FavoriteObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
