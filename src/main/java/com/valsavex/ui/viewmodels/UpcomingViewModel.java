/*
 * Loads the upcoming list from the API with the repository session's token and posts the AdSource
 * result to upcomingListLiveData. Failures print a stack trace and log the message. apiConfig is
 * the only non-final field; the factory sets it after construction, so it is still null inside the
 * constructor.
 */
package com.valsavex.ui.viewmodels;

import ads.AdSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSessionManager;

import client.ApiClient;

import com.valsavex.data.model.upcoming.Upcoming;

import api.ApiConfig;

import logging.Logger;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

public class UpcomingViewModel extends ViewModel {

	public ApiConfig apiConfig;
	public final MediaRepository repository;
	public final ApiClient apiClient;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * upcomingLiveData is not written by any method of this class.
	 */
	public final MutableLiveData<Upcoming> upcomingLiveData = new MutableLiveData<Upcoming>();
	public final MutableLiveData<AdSource> upcomingListLiveData = new MutableLiveData<>();

	
	public UpcomingViewModel(MediaRepository repository, ApiClient apiClient) {
		this.repository = repository;
		this.apiClient = apiClient;
	}

	public static void onError(UpcomingViewModel model, Throwable t){
		t.printStackTrace();
		Logger.TREE.d("In onError()%s", t.getMessage());
	}
	
	public final void loadUpcoming(){
		disposables.add(
				CastSessionManager.wrap(repository.api.loadUpcoming(repository.session.getToken().accessToken)
						.subscribeOn(Schedulers.IO))
						.subscribe(upcomingListLiveData::postValue, throwable -> onError(this, throwable))
		);
	}
	
	@Override
	public final void onCleared() {
		super.onCleared();
		disposables.dispose();
	}


}
