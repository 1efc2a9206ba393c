/*
 * Holds the list screen's state. The constructor turns five repository getAll() sources into
 * main-thread streams and keeps four of them in public fields. getMovies pages the titles of
 * whatever category is put into filter. clearHistory and clearMyList hand repository clears,
 * wrapped as Completables, to a helper together with the IO scheduler and the shared disposables
 * container, which onCleared disposes when the ViewModel goes away.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import flowables.SourceFlowable;

import java.util.Objects;

import logging.Logger;

import io.reactivex.rxjava3.core.Completable;

import app.data.repo.MediaRepository;

import com.valsavex.data.local.entity.Media;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import executors.Executors;

import media.paging.MediaPageDataSourceFactory;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MoviesListViewModel extends ViewModel {

	public final MediaRepository repository;
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * The four list fields are fed from sources whose names differ from theirs: popularMovies from
	 * mediaStore, nowPlayingMovies from historyDao, topRatedMovies from genreDao and
	 * upcomingMovies from downloadDao.
	 */
	public final f0_2.a_2 nowPlayingMovies;
	public final f0_2.a_2 popularMovies;
	public final f0_2.a_2 topRatedMovies;
	public final f0_2.a_2 upcomingMovies;

	/** The key of the home's "see all" list shown: a category of the server (thisweek, recommended…). */
	public final MutableLiveData<String> filter = new MutableLiveData<>();

	public MoviesListViewModel(MediaRepository repository) {
		this.repository = repository;

		// Each source below goes through the same steps. requireNonNull makes the constructor
		// throw a NullPointerException if a getAll() gave null. The source is then wrapped,
		// subscribed on the COMPUTATION scheduler and observed on the Android main thread, so
		// values reach UI observers on that thread.
		ObservableSource movieList = repository.mediaStore.getAll();
		Objects.requireNonNull(movieList);
		popularMovies = new f0_2.a_2<>(new SourceFlowable<>(movieList)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
		ObservableSource history = repository.historyDao.getAll();
		Objects.requireNonNull(history);
		nowPlayingMovies = new f0_2.a_2<>(new SourceFlowable<>(history)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
		ObservableSource genres = repository.genreDao.getAll();
		Objects.requireNonNull(genres);
		topRatedMovies = new f0_2.a_2<>(new SourceFlowable<>(genres)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
		ObservableSource downloads = repository.seriesDao.getAll();
		Objects.requireNonNull(downloads);
		// The seriesDao stream goes through f0_2.a, and nothing from this call is kept in a field.
		f0_2.a(new SourceFlowable<>(downloads)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
		ObservableSource seriesList = repository.downloadDao.getAll();
		Objects.requireNonNull(seriesList);
		upcomingMovies = new f0_2.a_2<>(new SourceFlowable<>(seriesList)
				.subscribeOn(Schedulers.COMPUTATION)
				.observeOn(AndroidSchedulers.mainThread()));
	}

	public final void clearHistory() {

		// The message is logged as soon as the method is called, before the clear has run, because
		// a Completable built with fromAction only runs its action once subscribed.
		Logger.TREE.d("History has been cleared...");
		android.support.v4.media.session.d_2.i(
				Completable.fromAction(repository::clearHistory),
				Schedulers.IO, disposables
		);
	}

	public final void clearMyList() {

		// Same steps as clearHistory, with repository::clearMyList as the action.
		Logger.TREE.d("MyList has been cleared...");
		android.support.v4.media.session.d_2.i(
				Completable.fromAction(repository::clearMyList),
				Schedulers.IO, disposables
		);
	}

	@Override
	public final void onCleared() {

		super.onCleared();
		// Disposing after super.onCleared() ends every subscription held in disposables, and a
		// disposed CompositeDisposable also disposes anything added to it later.
		disposables.dispose();

	}


	/**
	 * The titles of the filter's category, a page at a time; each new filter starts a new list.
	 */
	public final LiveData<ItemList<Media>> getMovies() {
		// switchMap runs the lambda once per new filter value and drops the previous category's
		// LiveData. Nothing is emitted until filter has a value, and only the latest category's
		// pages reach observers. Each call to getMovies builds its own separate chain.
		return Transformations.switchMap(filter, category -> {
			// This one IO-backed adapter is shared by the request source, the cache and the loader
			// of the same category.
			ExecutorAdapter fetchDispatcher = new ExecutorAdapter(Executors.ioThreadExecutor);
			CachedDataSource<Integer, Media> cached = new CachedDataSource<>(fetchDispatcher,
					new LoadRequestSource<>(fetchDispatcher, new MediaPageDataSourceFactory(category, repository.session)));
			// The LoadConfig values 12, 12, false, 12 match the config fields of NetworksViewModel
			// and StreamingGenresViewModel. The loader gets both the main-thread executor and the
			// IO-backed fetchDispatcher.
			return new DataSourceLoader<>(DispatcherProvider.INSTANCE, new ItemList.LoadConfig(12, 12, false, 12), cached,
					new ExecutorAdapter(Executors.mainThreadExecutor), fetchDispatcher);
		});
	}
}
