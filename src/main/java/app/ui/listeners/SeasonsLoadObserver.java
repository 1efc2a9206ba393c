/*
 * Receives the result of loading the season list. A delivered value is placed into the outer
 * comments adapter, which is then fully refreshed. Errors and the other callbacks are ignored.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import ads.AdSource;
import uj.j_2;
import vj.b_2;

public final class SeasonsLoadObserver implements j_2 {
    public final StreamAdHelper.AdDialogHandler owner;

    public SeasonsLoadObserver(StreamAdHelper.AdDialogHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(Throwable throwable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void c(Object o) {
        // The delivered object must be an AdSource, or the cast throws.
        AdSource adSource = (AdSource) o;
        owner.outer.commentsAdapter.setData(
                adSource.getItems(),
                owner.outer.context,
                owner.outer.settings,
                owner.outer.mediaRepository
        );
        // notifyDataSetChanged redraws every row, because setData may change the whole item list.
        owner.outer.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void b(@NotNull b_2 disposable) {
    }
}
