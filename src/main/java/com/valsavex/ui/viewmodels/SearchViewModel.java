/*
 * Runs a search keyed by the session's settings and posts the AdSource result to searchResults;
 * the subscription stays in disposables until onCleared.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ads.AdSource;

import cast.CastSessionManager;

import logging.Logger;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

public class SearchViewModel extends ViewModel {

	public final MutableLiveData<AdSource> searchResults = new MutableLiveData<>();

	public final CompositeDisposable disposables = new CompositeDisposable();
	public final MediaRepository repository;

	public SearchViewModel(MediaRepository repository) {
		this.repository = repository;
	}
	
	public final void search() {
		// The key is read from the session's settings when search() is called. A failed request
		// goes to onError, which has an empty body, so searchResults keeps its previous value.
		disposables.add(CastSessionManager.wrap(repository.api.searchItem(repository.session.getSettings().key)
				.subscribeOn(Schedulers.IO))
				.subscribe(searchResults::postValue, this::onError)
		);
		
	}
	
	private void onError(Throwable t){
		
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// The log line is written before the subscriptions are disposed.
		Logger.TREE.d("SearchViewModel Cleared");
		disposables.dispose();

	}

}
