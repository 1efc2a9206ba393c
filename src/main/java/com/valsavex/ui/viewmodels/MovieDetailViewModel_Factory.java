/*
 * Creates a MovieDetailViewModel on each get call from the repository and API client providers,
 * read at call time. It takes the same two providers as the home factory, and the client becomes
 * the ViewModel's session.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class MovieDetailViewModel_Factory implements Factory {

  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<ApiClient> sessionProvider;

  public MovieDetailViewModel_Factory(
      Provider<MediaRepository> repositoryProvider,
      Provider<ApiClient> sessionProvider
  ) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
