/*
 * Builds a SettingsViewModel on each get() from the MediaSources and MediaRepository providers, in
 * that order. It then calls the ApiClient provider and drops its value, because the ViewModel
 * constructor takes no ApiClient.
 */
package com.valsavex.ui.viewmodels;

import client.ApiClient;

import di.Factory;

import javax.inject.Provider;

import app.data.repo.MediaRepository;
import app.data.repo.MediaSources;

public final class SettingsViewModel_Factory implements Factory {

    public final Provider<MediaSources> settingsUseCaseProvider;
    public final Provider<MediaRepository> repositoryProvider;
    public final Provider<ApiClient> apiProvider;

    public SettingsViewModel_Factory(Provider<MediaSources> settingsUseCaseProvider, Provider<MediaRepository> repositoryProvider, Provider<ApiClient> apiProvider) {
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        SettingsViewModel instance = new SettingsViewModel(settingsUseCaseProvider.get(), repositoryProvider.get());
        // Requested only after the ViewModel has been constructed, so anything the provider does
        // to produce the client happens after construction. The returned client is not passed
        // anywhere.
        apiProvider.get();
        return instance;
    }
}
