/*
 * Builds a MoviesListViewModel on each get(), asking the provider for the repository at that call
 * rather than when the factory is made.
 */
package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class MoviesListViewModel_Factory implements Factory {

  public final Provider<MediaRepository> mediaRepository;

  public MoviesListViewModel_Factory(Provider<MediaRepository> mediaRepository) {
    this.mediaRepository = mediaRepository;
  }

  @Override
  public final Object get() {
    return new MoviesListViewModel(mediaRepository.get());
  }
}
