/*
 * Calls the MediaListRepository provider on each get() and discards its value, so whatever the
 * provider does to produce it still happens. It then returns a new RegisterViewModel, which takes
 * no arguments.
 */
package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaListRepository;

public final class RegisterViewModel_Factory implements Factory {

  public final Provider<MediaListRepository> mediaRepository;


  public RegisterViewModel_Factory(Provider<MediaListRepository> mediaRepository) {
    this.mediaRepository = mediaRepository;
  }

  @Override
  public final Object get() {
    mediaRepository.get();
    return new RegisterViewModel();
  }
}
