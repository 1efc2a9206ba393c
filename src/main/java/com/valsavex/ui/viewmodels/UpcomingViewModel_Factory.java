/*
 * Builds an UpcomingViewModel on each get(). The constructor receives the repository and
 * ApiClient, and only then is apiConfig assigned on the new instance, before it is returned.
 * Because of this order, anything that reads apiConfig during construction sees null.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import api.ApiConfig;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;

public final class UpcomingViewModel_Factory implements Factory {

	public final Provider<MediaRepository> repositoryProvider;
	public final Provider<ApiClient> apiClientProvider;
	public final Provider<ApiConfig> apiConfigProvider;
	
	
    public UpcomingViewModel_Factory(Provider<MediaRepository> repositoryProvider,
		Provider<ApiClient> apiClientProvider,
		Provider<ApiConfig> apiConfigProvider)
	{
		this.repositoryProvider = repositoryProvider;
		this.apiClientProvider = apiClientProvider;
		this.apiConfigProvider = apiConfigProvider;
	}
	
	@Override
  public final Object get() {
	  UpcomingViewModel instance = new UpcomingViewModel(repositoryProvider.get(), apiClientProvider.get());
	  // Assigned after the constructor has returned, using whatever the provider gives on this
	  // call.
	  instance.apiConfig = apiConfigProvider.get();
		return instance;
  }
}
