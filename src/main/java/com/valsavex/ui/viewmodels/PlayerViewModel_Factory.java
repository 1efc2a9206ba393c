/*
 * Creates a PlayerViewModel on each get(). The repository provider is asked before the
 * MediaFetcher provider, in argument order, so each instance gets what both providers return at
 * that call.
 */
package com.valsavex.ui.viewmodels;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaRepository;

public final class PlayerViewModel_Factory implements Factory {

	public final Provider<MediaRepository> mediaRepository;
	public final Provider<MediaFetcher> playerUseCase;

	public PlayerViewModel_Factory(Provider<MediaRepository> mediaRepository, 
			Provider<MediaFetcher> playerUseCase) {
		this.mediaRepository = mediaRepository;
		this.playerUseCase = playerUseCase;
	}

	@Override
	public final Object get() {
		return new PlayerViewModel(
				mediaRepository.get(), 
				playerUseCase.get());
	}
}
