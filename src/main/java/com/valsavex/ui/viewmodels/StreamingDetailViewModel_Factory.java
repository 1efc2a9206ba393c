package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class StreamingDetailViewModel_Factory implements Factory {

  public final Provider<MediaRepository> mediaRepository;

  public final Provider<ApiClient> userUseCase;

  public StreamingDetailViewModel_Factory(Provider<MediaRepository> mediaRepository,

      Provider<ApiClient> userUseCase) {
    this.mediaRepository = mediaRepository;
    this.userUseCase = userUseCase;
  }

  /**
   * Repository first, then ApiClient. Both are fetched on every call, so each view model gets the
   * providers' current values.
   */
  @Override
  public final Object get() {
    return new StreamingDetailViewModel(
        mediaRepository.get(),
        userUseCase.get());
  }
}
