package app.clicks;

import android.view.View;

import app.playback2.SearchFragment;

import ads.AdSource;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Takes the server's answer to a query typed on the search screen (kind 14): the titles found
 * replace the list, and the not-found view shows when there are none.
 */
public final class QueryResultConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public QueryResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        SearchFragment fragment = (SearchFragment) target;
        AdSource answer = (AdSource) value;
        fragment.results = answer.getResults() != null ? new ArrayList<>(answer.getResults()) : new ArrayList<>();
        fragment.adapter.setItems(fragment.results);
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.emptyLayout.setVisibility(View.GONE);
        if (fragment.results.isEmpty()) {
            fragment.binding.searchResultsRecycler.setVisibility(View.GONE);
            fragment.binding.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.notFoundLayout.setVisibility(View.GONE);
            fragment.binding.searchResultsRecycler.setVisibility(View.VISIBLE);
        }
    }
}
