package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

/**
 * Creates a new CastersViewModel on every get(), using the repository the provider returns at that
 * moment.
 */
public final class CastersViewModel_Factory implements Factory {

  public final Provider<MediaRepository> repositoryProvider;

  public CastersViewModel_Factory(Provider<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new CastersViewModel(repositoryProvider.get());
  }
}
