/*
 * Loads the TV networks list from the API into networksLiveData and keeps the request in
 * disposables so that onCleared can end it. genresLiveData, networkIdLiveData and config are
 * public fields, and no method of this class writes to them.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSessionManager;

import com.valsavex.data.model.genres.GenresByID;

import logging.Logger;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import v4.ItemList;

public class NetworksViewModel extends ViewModel {

    public final MediaRepository repository;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> networkIdLiveData = new MutableLiveData<>();

    /**
     * Same four LoadConfig values as getMovies in MoviesListViewModel.
     */
    public final ItemList.LoadConfig config = new ItemList.LoadConfig(12, 12, false, 12);

    public NetworksViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /**
     * Static so that the lambdas can pass the instance in. It only logs the message, and
     * networkIdLiveData is not set here.
     */
    public static void onError(NetworksViewModel model, Throwable throwable) {
        Logger.TREE.d("In onError()%s", throwable.getMessage());
    }

    public final void loadNetworks(){
        // The access token is read on the calling thread when loadNetworks is called, and the
        // request runs on the IO scheduler. postValue may be called from the background thread; if
        // several values are posted before the main thread runs, observers only get the last one.
        disposables.add(
                CastSessionManager.wrap(repository.api.tvNetworks(repository.session.getToken().accessToken)
                        .subscribeOn(Schedulers.IO))
                        .subscribe(networksLiveData::postValue, throwable -> onError(this, throwable))
        );
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Ends the networks request if it is still running when the ViewModel is cleared.
        disposables.dispose();
    }
}
