package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run in the background by the movie details view model's removeFavorite: deletes the title from
 * the local favourites.
 */
public final class e_2 implements Action {
    public final Object target;
    public final Object item;

    public e_2(Object target, Object item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
        viewModel.repository.removeMedia((Media) item);
    }
}
