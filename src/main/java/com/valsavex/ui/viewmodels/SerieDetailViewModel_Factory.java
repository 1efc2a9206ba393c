/*
 * Builds a SerieDetailViewModel on each get(). The repository provider is asked before the
 * ApiClient provider, matching the constructor's argument order.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class SerieDetailViewModel_Factory implements Factory {

	public final Provider<MediaRepository> mediaRepository;
	public final Provider<ApiClient> favoritesUseCase;

	public SerieDetailViewModel_Factory(Provider<MediaRepository> mediaRepository, 

			Provider<ApiClient> favoritesUseCase) {
		this.mediaRepository = mediaRepository;
		this.favoritesUseCase = favoritesUseCase;
	}

	@Override
	public final Object get() {
		return new SerieDetailViewModel(
				mediaRepository.get(), 
				favoritesUseCase.get());
	}
}
