/*
 * Loads settings-screen data through two collaborators. MediaSources supplies the api and session
 * for access checks, user data, settings and menus, and MediaRepository does the same for
 * available subscriptions. Each request runs on IO and posts its result to one LiveData, with
 * failures logged by onError. All subscriptions go into disposables, which onCleared disposes.
 */
package com.valsavex.ui.viewmodels;

import access.AccessResult;

import ads.AdSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cast.CastSessionManager;

import entries.ListEntry;

import java.util.List;

import logging.Logger;

import menus.MenuList;

import app.scraper.OrderInfo;

import app.data.repo.MediaRepository;
import app.data.repo.MediaSources;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import schedulers.Schedulers;

import settings.AppSettings;

public class SettingsViewModel extends ViewModel {

    public final MutableLiveData<AppSettings> settingsLiveData = new MutableLiveData<>();
    /**
     * secondaryLiveData and listLiveData are not written by any method of this class.
     */
    public final MutableLiveData<AppSettings> secondaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdSource> adLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuList> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccessResult> accessLiveData = new MutableLiveData<>();
    public final MutableLiveData<OrderInfo> orderLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<ListEntry>> listLiveData = new MutableLiveData<>();

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MediaSources settingsUseCase;

    public final MediaRepository repository;

    public SettingsViewModel(MediaSources settingsUseCase, MediaRepository repository) {
        this.settingsUseCase = settingsUseCase;
        this.repository = repository;
    }

    public static void onError(SettingsViewModel model, Throwable t) {

        Logger.TREE.d("In onError()%s", t.getMessage());
    }
    
    public final void loadSettingsByKey(String key){
    	// The key is passed to checkAccess without a token, and the result lands in
    	// accessLiveData.
    	disposables.add(CastSessionManager.wrap(settingsUseCase.api.checkAccess(key)
    			.subscribeOn(Schedulers.IO))
    			.subscribe(accessLiveData::postValue, throwable -> onError(this, throwable))
    	);
    }
    
    public final void loadUserData(){
    	// Makes the same loadMe request as the second step of loadAllSettings and posts into the
    	// same adLiveData.
    	disposables.add(CastSessionManager.wrap(settingsUseCase.api.loadMe(settingsUseCase.session.getToken().accessToken)
    			.subscribeOn(Schedulers.IO))
    			.subscribe(adLiveData::postValue, throwable -> onError(this, throwable))
    	);
    }

    public final void loadAllSettings() {

        // The four requests are started one after another without waiting for each other. Their
        // LiveData values arrive in no fixed order, one failing does not stop the rest, and each
        // failure reaches onError on its own.
        disposables.add(CastSessionManager.wrap(settingsUseCase.api.getSettings(settingsUseCase.session.getToken().accessToken)
                .subscribeOn(Schedulers.IO))
                .subscribe(settingsLiveData::postValue, throwable -> onError(this, throwable))
        );

        // Calling loadAllSettings after loadUserData makes two loadMe requests; both post into
        // adLiveData, and observers keep whichever result is posted last.
        disposables.add(CastSessionManager.wrap(settingsUseCase.api.loadMe(settingsUseCase.session.getToken().accessToken)
                .subscribeOn(Schedulers.IO))
                .subscribe(adLiveData::postValue, throwable -> onError(this, throwable))
        );
        
        // fetchMenus is the only request in this method that sends no token.
        disposables.add(CastSessionManager.wrap(settingsUseCase.api.fetchMenus()
        	.subscribeOn(Schedulers.IO))
        	.subscribe(itemsLiveData::postValue, throwable -> onError(this, throwable))
        );
        
        // Here the token is read from the repository's session rather than from settingsUseCase's.
        disposables.add(CastSessionManager.wrap(repository.api.availableSubscriptions(repository.session.getToken().accessToken)
        	.subscribeOn(Schedulers.IO))
        	.subscribe(orderLiveData::postValue, throwable -> onError(this, throwable))
        );

    }

    @Override
    public final void onCleared() {

        super.onCleared();
        disposables.dispose();
    }
}
