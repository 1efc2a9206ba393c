/*
 * Backs a series detail screen. loadSeasons, loadComments and loadMedia each start one IO request
 * and post the result to their own holder, sending failures to onError, which logs the message.
 * removeFromFavorites deletes a series through the repository. Token-bearing calls read the access
 * token from the ApiClient, not from the repository session, and all four methods add their
 * subscription to disposables, which onCleared disposes.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ads.AdSource;

import cast.CastSessionManager;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.model.report.Report;
import app.comments.CommentsResponse;

import bk.ActionCompletable;

import logging.Logger;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import videos.VideoList;

public class SerieDetailViewModel extends ViewModel {

    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdSource> seasonsLiveData;
    public final MutableLiveData<VideoList> extraLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdSource> adLiveData = new MutableLiveData<>();
    public final androidx.lifecycle.k0_2<CommentsResponse> commentsState = new androidx.lifecycle.k0_2<>();
    public final androidx.lifecycle.k0_2<Media> imdbState = new androidx.lifecycle.k0_2<>();
    public final MediaRepository repository;
    public final ApiClient favoritesUseCase;
    public final vj.a_2 disposables = new vj.a_2();
 
	public SerieDetailViewModel(MediaRepository repository, ApiClient favoritesUseCase){
		// The two unassigned MutableLiveData objects are dropped straight away; seasonsLiveData
		// keeps the one made between them.
		new MutableLiveData<>();
		seasonsLiveData = new MutableLiveData<>();
		new MutableLiveData<>();
		this.repository = repository;
		this.favoritesUseCase = favoritesUseCase;
	}

	public static void onError(SerieDetailViewModel model, Throwable t) {
		Logger.TREE.d("In onError()%s", t.getMessage());
		
	}
	
	/**
	 * Each call adds a new subscription. If seasons are loaded for id 3 and then id 7, both
	 * results are posted, and whichever arrives last is the value observers keep.
	 */
	public final void loadSeasons(int id){
		    disposables.add(
			    CastSessionManager.wrap(repository.api.fetchSerieSeasons(id, 
				    favoritesUseCase.getToken().accessToken)
				    .subscribeOn(Schedulers.IO))
				    .subscribe(seasonsLiveData::postValue, throwable -> onError(this, throwable))
		    );
	}
	
	/**
	 * The serie's comments again (after one was sent), published into commentsState.
	 */
	public final void loadComments(int id){
		    disposables.add(
			    CastSessionManager.wrap(repository.api.fetchComments(id,
				    favoritesUseCase.getToken().accessToken)
				    .subscribeOn(Schedulers.IO))
				    .subscribe(commentsState::postValue, throwable -> onError(this, throwable))
		    );
	}

	public final void loadMedia(String uuid){
		    // Fetches by uuid through the repository rather than the api field, and sends no
		    // token.
		    disposables.add(
			    CastSessionManager.wrap(repository.fetchMediaById(uuid)
				    .subscribeOn(Schedulers.IO))
				    .subscribe(mediaLiveData::postValue, throwable -> onError(this, throwable))
		    );
	}

	public final void removeFromFavorites(Series series){

	    Logger.TREE.d("Serie removido dos favoritos");
        // The removal runs inside an ActionCompletable, so it happens only once subscribed on the
        // IO scheduler, after the log line above has been written.
        disposables.add(
            new ActionCompletable(() -> repository.removeSeries(series))
                .subscribeOn(Schedulers.IO).subscribe()
        );
    }

	@Override
	public final void onCleared() {

		super.onCleared();
		disposables.dispose();
	}
}
