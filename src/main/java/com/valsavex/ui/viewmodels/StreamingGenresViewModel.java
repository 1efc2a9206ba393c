/*
 * Loads the TV genres into genresLiveData and reports a failed request as text in messageLiveData,
 * so the UI can observe either outcome. selection and config are public fields, and nothing in
 * this class writes selection. onCleared disposes the request's subscription.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSessionManager;

import com.valsavex.data.model.genres.GenresByID;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import v4.ItemList;

public class StreamingGenresViewModel extends ViewModel {

    public final MediaRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> selection = new MutableLiveData<>();

    /**
     * Same LoadConfig values as NetworksViewModel's config.
     */
    public final ItemList.LoadConfig config = new ItemList.LoadConfig(12, 12, false, 12);

    public StreamingGenresViewModel(MediaRepository repository){
        this.repository = repository;
    }

    /**
     * The token is read at call time and the request runs on IO. On failure, onError posts the
     * error message to messageLiveData and leaves genresLiveData untouched.
     */
    public final void loadGenres(){
        disposables.add(CastSessionManager.wrap(repository.api.tvGenres(repository.session.getToken().accessToken)
                .subscribeOn(Schedulers.IO))
                .subscribe(genresLiveData::postValue, this::onError)
        );
    }

    private void onError(Throwable t) {
        // The error callback can arrive off the main thread, hence postValue. getMessage() can
        // return null, and that null is posted as it is.
        messageLiveData.postValue(t.getMessage());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
