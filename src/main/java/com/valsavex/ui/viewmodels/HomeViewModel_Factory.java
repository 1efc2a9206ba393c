/*
 * Creates a HomeViewModel on each get call from the repository and API client providers, fetching
 * both at call time; the client becomes the ViewModel's session.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class HomeViewModel_Factory implements Factory {

  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<ApiClient> sessionProvider;

  public HomeViewModel_Factory(
      Provider<MediaRepository> repositoryProvider,
      Provider<ApiClient> sessionProvider
  ) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new HomeViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
