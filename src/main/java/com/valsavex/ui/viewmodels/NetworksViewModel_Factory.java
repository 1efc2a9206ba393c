/*
 * Builds a NetworksViewModel on each get(), reading the repository from its provider at that call.
 */
package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class NetworksViewModel_Factory implements Factory {

  public final Provider<MediaRepository> mediaRepository;


  public NetworksViewModel_Factory(Provider<MediaRepository> mediaRepository) {
    this.mediaRepository = mediaRepository;
  }

  @Override
  public final Object get() {
    return new NetworksViewModel(mediaRepository.get());
  }
}
