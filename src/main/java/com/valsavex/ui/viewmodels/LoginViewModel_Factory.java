/*
 * Creates a LoginViewModel on each get call with the repository its provider returns at that
 * moment, which the ViewModel keeps as authRepository.
 */
package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaListRepository;

public final class LoginViewModel_Factory implements Factory {

  public final Provider<MediaListRepository> authRepositoryProvider;

  public LoginViewModel_Factory(Provider<MediaListRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new LoginViewModel(authRepositoryProvider.get());
  }
}
