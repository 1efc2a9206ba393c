/*
 * Holds the player screen's state holders along with a repository, a MediaFetcher and a
 * disposables container. No method of this class starts a request or writes a field after
 * construction, and onCleared disposes whatever other code added to disposables.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModel;

import ads.AdSource;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;

import logging.Logger;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import streams.StreamSource;

public class PlayerViewModel extends ViewModel {
	
	public final MutableLiveData<StreamSource> streamLiveData;

	public final k0_2<GenresByID> genres;

	public final MutableLiveData<AdSource> adLiveData = new MutableLiveData<>();

	public final k0_2<Media> mediaDetails = new k0_2<>();

	public final k0_2<Media> mediaData = new k0_2<>();

	public final k0_2<Media> serieData = new k0_2<>();

	public final k0_2<AdSource> episodeData = new k0_2<>();

	public final MediaRepository repository;

	public final MediaFetcher playerUseCase;

	public final CompositeDisposable disposables = new CompositeDisposable();

	public PlayerViewModel(MediaRepository repository, MediaFetcher playerUseCase) {
		// The three MutableLiveData objects created without assignment are dropped at once; only
		// streamLiveData and genres keep the instances made here.
		new MutableLiveData<>();
		new MutableLiveData<>();
		streamLiveData = new MutableLiveData<>();
		new MutableLiveData<>();
		genres = new k0_2<>();
		this.repository = repository;
		this.playerUseCase = playerUseCase;
	}

	/**
	 * Logs the message at debug level, then passes the throwable's cause to the error log;
	 * getCause() gives null when the throwable has no cause.
	 */
	public static void onError(PlayerViewModel model, Throwable t) {
		
		Logger.TREE.d("In onError()%s", t.getMessage());
		Logger.TREE.e(t.getCause());
		
	}

@Override
	public final void onCleared() {

		super.onCleared();
		disposables.dispose();
	}
}
