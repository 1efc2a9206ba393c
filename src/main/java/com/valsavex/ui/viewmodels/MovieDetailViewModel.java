/*
 * Holds the detail screen's state for one title. The title itself, similar titles, comments and
 * reports each arrive through an IO-scheduled request; a ValueSetter puts the result into its
 * LiveData, and failures go to MovieDetailErrorHandler. Each request method reads the session
 * token when called. removeFavorite runs its action on the IO scheduler and keeps the subscription
 * in disposables, while addFavorite passes a Completable, the IO scheduler and disposables to a
 * helper. onCleared clears disposables.
 */
package com.valsavex.ui.viewmodels;

import actions.FavoriteRunnable;

import ads.AdSource;

import android.support.v4.media.session.d_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModel;

import client.ApiClient;


import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.data.model.media.Resume;
import com.valsavex.data.model.report.Report;

import reactive.Observable2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import logging.AppLogger;

import observers.MovieDetailErrorHandler;
import observers.ValueSetter;

import io.reactivex.rxjava3.core.Completable;

import app.data.repo.MediaRepository;

import reviews.ReviewList;

import app.comments.CommentsResponse;

import cast.CastSessionManager;

import schedulers.IoScheduler;

import v4.ItemList;

public class MovieDetailViewModel
  extends ViewModel
{
  /**
   * Subscriptions from the load methods and removeFavorite, disposed together in onCleared.
   */
  public final vj.a_2 disposables = new vj.a_2();

  /**
   * Set by loadMedia.
   */
  public final MutableLiveData<Media> media = new MutableLiveData<>();
  
  public final k0_2<AdSource> reviews = new k0_2<>();

  /**
   * Filled by loadComments and, through it, by refreshComments.
   */
  public final k0_2<CommentsResponse> comments = new k0_2<>();
  
  public final MutableLiveData<ReviewList> relatedReviews = new MutableLiveData<>();
  
  /**
   * Filled by loadReports.
   */
  public final MutableLiveData<AdSource> reportResult = new MutableLiveData<>();

  public final k0_2<Report> report;

  public final MutableLiveData<Resume> resume;

  public final MutableLiveData<String> trailerUrl;

  public final MutableLiveData<Cast> cast;

  public final k0_2<String> posterUrl;

  /**
   * Filled by loadSimilar.
   */
  public final MutableLiveData<AdSource> similarResult;
   
  public final ItemList.LoadConfig pagingConfig;

  public final MediaRepository repository;

  public final ApiClient session;

  public MovieDetailViewModel(MediaRepository mediaRepository, ApiClient apiClient)
  {
    new MutableLiveData<>();
    report = new k0_2<>();
    resume = new MutableLiveData<>();
    trailerUrl = new MutableLiveData<>();
    cast = new MutableLiveData<>();
    posterUrl = new k0_2<>();
    similarResult = new MutableLiveData<>();
    new MutableLiveData<>();
    pagingConfig = new ItemList.LoadConfig(12, 12, true, 12);
    this.repository = mediaRepository;
    this.session = apiClient;
  }

  /**
   * Logs the message at debug level and the cause at error level. A throwable without a cause
   * passes null to the error call.
   */
  public static void logError(MovieDetailViewModel model, Throwable throwable)
  {
    Object[] objArr = {throwable.getMessage()};
    AppLogger.Delegate logger = AppLogger.logger;
    logger.d("In onError()%s", objArr);
    logger.e(throwable.getCause());
  }

  /**
   * The fixed log line is written before the background action is even built, so it appears even
   * when that action later fails.
   */
  public final void addFavorite(History history)
  {
    Object[] objArr = new Object[0];
    AppLogger.logger.d("Filme adicionado aos favoritos", objArr);
    d_2.i(Completable.fromAction(
            new FavoriteRunnable(this, history, 8)),
            IoScheduler.IO,
            disposables);
  }
  
  /**
   * Passes the id and the call-time token to the api, and the answer goes into similarResult.
   */
  public final void loadSimilar(int id)
  {
    String token = session.getSettings().token;
    disposables.add(CastSessionManager.applySchedulers(repository.api.loadSimilar(id, token)
      .subscribeOn(IoScheduler.IO))
      .subscribe(new ValueSetter(similarResult, 2), new MovieDetailErrorHandler(this, 15)));
  }
  
  /**
   * Looks the title up through the repository by the given name string and the current token, then
   * sets media.
   */
  public final void loadMedia(String binge)
  {
    disposables.add(
            CastSessionManager.applySchedulers(repository.fetchMediaByName(binge, session.getSettings().token)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(media, 3), new MovieDetailErrorHandler(this, 0))
    );
  }
  
  /**
   * Reads the token at call time and publishes the title's comments into comments.
   */
  public final void loadComments(int id)
  {
    String token = session.getSettings().token;
    disposables.add(
            CastSessionManager.applySchedulers(repository.api.fetchComments(id, token)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(comments, 4), new MovieDetailErrorHandler(this, 16)));
  }

  /**
   * The comments again, after one was sent or deleted.
   */
  public final void refreshComments(int id)
  {
    // Calls loadComments, which adds a second subscription rather than replacing the first; both
    // may set comments, in the order they complete.
    loadComments(id);
  }

  /**
   * Fetches the report for the id with the current token and sets reportResult.
   */
  public final void loadReports(int id)
  {
    String token = session.getSettings().token;
    disposables.add(
            CastSessionManager.applySchedulers(repository.api.getReport(id, token)
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(reportResult, 2),
                    new MovieDetailErrorHandler(this, 13)));
  }
  
  /**
   * Logs first, then wraps an action built from this and vm in Observable2, subscribed on the IO
   * scheduler with no result or error handler. The subscription is kept in disposables, so
   * onCleared disposes it if it is still running.
   */
  public final void removeFavorite(Media vm)
  {
    Object[] objArr = new Object[0];
    AppLogger.logger.d("Filme removido dos favoritos", objArr);
    com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2 removeAction =
            new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(this, vm);
    disposables.add(new Observable2(removeAction)
    .subscribeOn(IoScheduler.IO).subscribe());
  }
  
  @Override
  public final void onCleared()
  {
    super.onCleared();
    disposables.clear();
  }
}
