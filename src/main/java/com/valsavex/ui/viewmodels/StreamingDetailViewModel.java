/*
 * Backs a streaming detail screen. The constructor wraps the repository's streamDao source into
 * streamPages, observed on the main thread. loadStreaming fetches one media item by slug into
 * mediaLiveData, sending the ApiClient's access token, running on IO and logging failures through
 * onError. Its subscription is added to disposables, which onCleared disposes.
 */
package com.valsavex.ui.viewmodels;

import ads.AdSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import cast.CastSessionManager;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.report.Report;

import flowables.SourceFlowable;

import java.util.Objects;

import logging.Logger;

import app.data.repo.MediaRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class StreamingDetailViewModel extends ViewModel {

	public final MutableLiveData<Media> mediaLiveData;

	/**
	 * reportLiveData and adLiveData are not written by any method of this class.
	 */
	public final androidx.lifecycle.k0_2<Report> reportLiveData;
	public final MutableLiveData<AdSource> adLiveData;
	public final f0_2.a_2 streamPages;

	public final MediaRepository repository;
	public final ApiClient userUseCase;
	public final vj.a_2 disposables = new vj.a_2();

	public StreamingDetailViewModel(MediaRepository repository, ApiClient userUseCase){
		// The five unassigned MutableLiveData objects are dropped at once; only the three fields
		// below keep the instances made here.
		new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		new MutableLiveData<>();
		mediaLiveData = new MutableLiveData<>();
		reportLiveData = new androidx.lifecycle.k0_2<>();
		adLiveData = new MutableLiveData<>();
		this.repository = repository;
		this.userUseCase = userUseCase;
		
		ObservableSource streams = repository.streamDao.getAll();
		// The constructor throws a NullPointerException if streamDao.getAll() gave null, before
		// any stream is built. Otherwise the subscription runs on COMPUTATION and values reach
		// observers on the main thread.
		Objects.requireNonNull(streams);
		streamPages = new f0_2.a_2<>(new SourceFlowable<>(streams)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
	}

	public static void onError(StreamingDetailViewModel model, Throwable t) {
		Logger.TREE.d("In onError()%s", t.getMessage());
	}
	
	public final void loadStreaming(String slug){
		// Each call adds a new subscription. If two slugs are loaded in turn, both results are
		// posted to mediaLiveData, and the one that finishes last is what observers keep.
		disposables.add(CastSessionManager.wrap(repository.fetchMediaBySlug(slug, userUseCase.getToken().accessToken)
				.subscribeOn(Schedulers.IO))
				.subscribe(mediaLiveData::postValue, throwable -> onError(this, throwable))
		);
	}

	@Override
	public final void onCleared() {

		super.onCleared();
		disposables.dispose();
	}
}
