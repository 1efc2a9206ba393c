package app.core;

import android.view.View;

import app.playback2.SearchFragment;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Takes a failed search of the search screen (kind 12): the spinner stops and the not-found view
 * shows in place of the results. Kind 20: a failed comment post of the streaming page (logged).
 */
public final class QueryErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public QueryErrorConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Throwable throwable) {
        if (kind == 20) {
            // kind 20: a failed call of the streaming page's view model is only logged
            com.valsavex.ui.viewmodels.StreamingDetailViewModel.onError((com.valsavex.ui.viewmodels.StreamingDetailViewModel) target, throwable);
            return;
        }
        SearchFragment fragment = (SearchFragment) target;
        Logger.TREE.d("In onError()%s", throwable.getMessage());
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.searchResultsRecycler.setVisibility(View.GONE);
        fragment.binding.notFoundLayout.setVisibility(View.VISIBLE);
    }
}
