package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

/**
 * Creates a new AnimeViewModel on every get(), using the repository and ApiClient that the
 * providers return at that moment.
 */
public final class AnimeViewModel_Factory implements Factory {

  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<ApiClient> tokenManagerProvider;

  public AnimeViewModel_Factory(
      Provider<MediaRepository> repositoryProvider,
      Provider<ApiClient> tokenManagerProvider
  ) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public final Object get() {
    return new AnimeViewModel(repositoryProvider.get(), tokenManagerProvider.get());
  }
}
