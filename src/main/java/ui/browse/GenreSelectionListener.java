/*
 * Responds to a genre picked from a spinner: it hides the spinner, shows the filter button and the
 * genre's name, writes the text of a() into the view model's query, and observes a switchMap of
 * that query with a TaggedObserver of kind 0 that fills the grid. Each pick first drops the
 * earlier result's observers, so one mapped result is observed at a time.
 */
package ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.core.EventRouter;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.viewmodels.GenresViewModel;

public final class GenreSelectionListener implements AdapterView.OnItemSelectedListener
{
    public final GenresFragment fragment;

    private LiveData results;

    public GenreSelectionListener(final GenresFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View widget, final int position, final long id) {
        this.fragment.binding.planetsSpinner.setVisibility(View.GONE);
        this.fragment.binding.filterButton.setVisibility(View.VISIBLE);
        final Genre genre = (Genre) parent.getItemAtPosition(position);
        final String queryId = String.valueOf(genre.a());
        final String name = genre.b();
        this.fragment.binding.selectedGenreText.setText(name);
        // The query is set before the new switchMap is built; the mapped result still emits once
        // observed, because the source already holds this value.
        this.fragment.viewModel.query.setValue(queryId);
        final GenresViewModel viewModel = this.fragment.viewModel;
        if (this.results != null) {
            this.results.removeObservers(this.fragment.getViewLifecycleOwner());
        }
        this.results = Transformations.switchMap(viewModel.query,new EventRouter(viewModel,17));
        this.results.observe(this.fragment.getViewLifecycleOwner(), new TaggedObserver(this,name, 0));
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) { }
}
