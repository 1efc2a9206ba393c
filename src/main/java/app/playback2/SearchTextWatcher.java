/*
 * Watches the search input. onTextChanged shows or hides the clear button based on whether the
 * trimmed text is empty. afterTextChanged either resets the fragment to its empty state and hides
 * the keyboard, or shows the progress bar and pushes the text into the fragment's query object.
 */
package app.playback2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.valsavex.data.local.entity.Media;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final mk.a_2 query;

    public SearchTextWatcher(SearchFragment fragment, mk.a_2 query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Whitespace-only input counts as empty here, so typing two spaces hides the clear button.
        if (s.toString().trim().length() == 0) {
            fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (s.toString().equals("")) {
            List<Media> results = fragment.results;
            // The reset runs only when the fragment has a results list. It shows the empty layout
            // and hides the not-found layout and the clear button.
            if (results != null) {
                results.clear();
                fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                fragment.binding.notFoundLayout.setVisibility(View.GONE);
                fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }

        // This check is not trimmed. Two spaces are not empty, so they show progress and are sent
        // as a query while the clear button stays hidden.
        if (s.toString().isEmpty()) {
            int state = SearchFragment.INITIAL_STATE;
            fragment.hideKeyboard();
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            // The text goes to the object the fragment wrapped in its reactive chain, so results
            // arrive through QueryResultConsumer.
            query.c(s.toString());
        }
    }
}
