/*
 * Creates a GenresViewModel on each get call, pulling the repository, API config and API client
 * from their providers at that moment, so each instance gets whatever the providers return then.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import api.ApiConfig;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class GenresViewModel_Factory implements Factory {

  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<ApiConfig> apiConfigProvider;

  /**
   * Provider of the API client, stored here as session, which fills the constructor's third
   * argument.
   */
  public final Provider<ApiClient> sessionProvider;

  public GenresViewModel_Factory(
      Provider<MediaRepository> repositoryProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<ApiClient> sessionProvider
  ) {
    this.repositoryProvider = repositoryProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new GenresViewModel(repositoryProvider.get(), apiConfigProvider.get(), sessionProvider.get());
  }
}
