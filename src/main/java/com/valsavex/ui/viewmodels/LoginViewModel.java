/*
 * Serves the account screens with two styles of request. The check and fetch methods subscribe to
 * repository calls on the IO scheduler, add the subscription to disposables, deliver into a state
 * field through ValueSetter, and route failures to LoginErrorHandler. loginWithEmail,
 * loginWithPaypal, resetPassword, updateProfile and subscribeStripe instead enqueue a call and
 * return a fresh LiveData that the callback fills. Each of those calls therefore gets its own
 * result holder, and because they are not added to disposables, onCleared does not cancel them.
 */
package com.valsavex.ui.viewmodels;

import access.AccessResult;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.ViewModel;

import api.Resource;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import logging.AppLogger;

import favorites.FavoriteState;

import model.LoginAction;
import login.LoginStatus;

import observers.LoginErrorHandler;
import observers.ValueSetter;

import app.data.repo.LoggingMediaResultCallback;
import app.data.repo.MediaListRepository;
import app.data.repo.LoggingFormattedMediaResultCallback;

import cast.CastSessionManager;

import schedulers.IoScheduler;

public class LoginViewModel extends ViewModel {
  /**
   * Holds the subscriptions from checkSession, fetchPlans, fetchPaymentMethods, checkExpired and
   * fetchCards; onCleared clears it.
   */
  public final vj.a_2 disposables = new vj.a_2();

  public final k0_2<FavoriteState> loginState;

  public final MutableLiveData<FavoriteState> registerState;

  public final MutableLiveData<LoginAction> sessionState;

  public final MutableLiveData<LoginAction> paymentState;

  public final MutableLiveData<LoginAction> subscriptionState;

  public final MutableLiveData<LoginStatus> socialLoginState;

  public final MutableLiveData<AccessResult> expiryState;

  public final k0_2<FavoriteState> favoriteState = new k0_2<>();

  public final MediaListRepository authRepository;

  public LoginViewModel(MediaListRepository mediaListRepository) {
    new MutableLiveData<>();
    loginState = new k0_2<>();
    registerState = new MutableLiveData<>();
    sessionState = new MutableLiveData<>();
    paymentState = new MutableLiveData<>();
    subscriptionState = new MutableLiveData<>();
    socialLoginState = new MutableLiveData<>();
    expiryState = new MutableLiveData<>();
    this.authRepository = mediaListRepository;
  }

  /**
   * Logs only the throwable's message, not its cause.
   */
  public static void logError(LoginViewModel model, Throwable throwable) {
    Object[] objArr = {throwable.getMessage()};
    AppLogger.logger.d("In onError()%s", objArr);
  }

  /**
   * Fetches the payment methods and publishes them into paymentState, not sessionState.
   */
  public final void checkSession() {
    disposables.add(CastSessionManager.applySchedulers(authRepository.api.getPaymentMethods()
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(paymentState, 2), new LoginErrorHandler(this, 1)));
  }

  /**
   * Takes its stream from the repository's fetchLatest rather than from the raw api, and publishes
   * into subscriptionState.
   */
  public final void fetchPlans() {
    disposables.add(CastSessionManager.applySchedulers(authRepository.fetchLatest()
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(subscriptionState, 2), new LoginErrorHandler(this, 1)));
  }

  /**
   * Fetches the cards from the api, and the answer lands in sessionState.
   */
  public final void fetchPaymentMethods() {
    disposables.add(
            CastSessionManager.applySchedulers(authRepository.api.getCards()
                    .subscribeOn(IoScheduler.IO))
                    .subscribe(
                            new ValueSetter(sessionState, 1),
                            new LoginErrorHandler(this, 0))
    );
  }

  /**
   * Asks the api whether the account has expired and publishes the AccessResult into expiryState.
   */
  public final void checkExpired() {
    disposables.add(CastSessionManager.applySchedulers(authRepository.api.isExpired()
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(expiryState, 1), new LoginErrorHandler(this, 1))
    );
  }

  /**
   * Calls fetchCust, and its answer lands in socialLoginState.
   */
  public final void fetchCards() {
    disposables.add(CastSessionManager.applySchedulers(authRepository.api.fetchCust()
            .subscribeOn(IoScheduler.IO))
            .subscribe(new ValueSetter(socialLoginState, 0),
                    new LoginErrorHandler(this, 13))
    );
  }

  /**
   * Returns at once with an empty LiveData, and the callback fills it with a Resource when the
   * enqueued call completes. Observers see nothing before then. The password is passed ahead of
   * the email, matching the api call's order.
   */
  public final LiveData<Resource<LoginAction>> loginWithEmail(String password, String email, String type, String theme, String src) {
    k0_2<Resource<LoginAction>> result = new k0_2<>();
    authRepository.api.getEmail(password, email, type, theme, src).enqueue(new LoggingMediaResultCallback(result));
    return result;
  }

  /**
   * Follows the same pattern, but adds the fixed "paypal" as the last request argument and uses
   * the formatting callback. The LiveData is raw-typed, so its element type is not checked at
   * compile time.
   */
  public final LiveData loginWithPaypal(String password, String email, String type, String paypal_id) {
    k0_2 result = new k0_2<>();
    authRepository.api.refreshToken(password, email, type, paypal_id, "paypal").enqueue(new LoggingFormattedMediaResultCallback(result));
    return result;
  }

  /**
   * Asks the server to mail a password-reset link to the address; enqueued like the logins.
   */
  public final LiveData<Resource<LoginAction>> resetPassword(String email) {
    k0_2<Resource<LoginAction>> result = new k0_2<>();
    authRepository.api.passwordReset(email).enqueue(new LoggingMediaResultCallback(result));
    return result;
  }

  /**
   * Sends the profile's name and the new avatar picture, each left out when null.
   */
  public final LiveData<Resource<LoginAction>> updateProfile(String token, String name, okhttp3.MultipartBody.Part avatar) {
    k0_2<Resource<LoginAction>> result = new k0_2<>();
    // Only the name is turned into a form-typed request body here; the avatar must already be a
    // multipart part.
    authRepository.api.updateProfile(token, name == null ? null : okhttp3.RequestBody.create(okhttp3.MultipartBody.FORM, name), avatar)
            .enqueue(new LoggingMediaResultCallback(result));
    return result;
  }

  /**
   * Subscribes the user to the plan with the card's Stripe payment method.
   */
  public final LiveData<Resource<LoginAction>> subscribeStripe(String token, String paymentMethodId, int planId) {
    k0_2<Resource<LoginAction>> result = new k0_2<>();
    // The token, payment method id and plan id go to the api in that order, and the callback's
    // Resource fills the returned LiveData.
    authRepository.api.subscribeStripe(token, paymentMethodId, planId).enqueue(new LoggingMediaResultCallback(result));
    return result;
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    disposables.clear();
  }
}
