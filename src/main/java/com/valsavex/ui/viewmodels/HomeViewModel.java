/*
 * Backs the home screen. loadHome fetches the home rows and the networks row, search fetches
 * suggestions for a query, and each answer goes through a ValueSetter into its own LiveData for
 * the UI to observe. Every request reads the session token at call time, runs on the IO scheduler
 * through CastSessionManager.applySchedulers, and joins one CompositeDisposable that onCleared
 * clears. Failures go to logError, which writes a single debug line.
 */
package com.valsavex.ui.viewmodels;

import ads.AdSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import client.ApiClient;


import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.data.model.suggestions.Suggest;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import logging.AppLogger;

import observers.ValueSetter;

import app.data.repo.MediaRepository;

import cast.CastSessionManager;

import schedulers.IoScheduler;

public class HomeViewModel
        extends ViewModel {
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Filled by search; each answer that arrives replaces the previous suggestions.
   */
  public final MutableLiveData<Suggest> suggestions;

  public final MutableLiveData<AdSource> searchState;

  /** The home's rows, as one answer of the server: featured, trending, popular, recommended, latest… */
  public final MutableLiveData<AdSource> homeContent = new MutableLiveData<>();

  /** The networks row. */
  public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();

  public final MediaRepository repository;
  public final ApiClient session;

  public HomeViewModel(MediaRepository mediaRepository, ApiClient apiClient) {
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    suggestions = new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    new MutableLiveData<>();
    searchState = new MutableLiveData<>();
    this.repository = mediaRepository;
    this.session = apiClient;
  }

  /**
   * Joins the message and the cause with " - " into a single format argument. A throwable with no
   * message or no cause shows "null" for that part, through Java string concatenation.
   */
  public static void logError(HomeViewModel model, Throwable throwable) {
    Object[] objArr = {throwable.getMessage() + " - " + throwable.getCause()};
    AppLogger.logger.d("In onError()%s", objArr);
  }

  /**
   * Each call adds a new subscription and does not cancel earlier ones, so answers from
   * overlapping searches reach the setter in the order they complete.
   */
  public final void search(String query, String type) {
    // The token is read on every call, so a token replaced between calls is used by the next
    // request.
    String token = session.getSettings().token;
    disposables.add(CastSessionManager.applySchedulers(repository.api.searchSuggestions(token, query, type)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(suggestions, 0), throwable -> logError(this, throwable))
    );
  }

  /**
   * Loads the home's rows and the networks row with the current token; each answer replaces the
   * rows shown. A failure is only logged, and the rows keep what they had.
   */
  public final void loadHome() {
    String token = session.getSettings().token;
    disposables.add(CastSessionManager.applySchedulers(repository.api.getHome(token)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(homeContent, 0), throwable -> logError(this, throwable))
    );
    // The networks request is independent of the home request, so one can fail and be logged while
    // the other still updates its row.
    disposables.add(CastSessionManager.applySchedulers(repository.api.tvNetworks(token)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(networks, 0), throwable -> logError(this, throwable))
    );
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    disposables.clear();
  }
}
