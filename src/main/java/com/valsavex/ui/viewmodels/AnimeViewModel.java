package com.valsavex.ui.viewmodels;

import ads.AdSource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.data.repo.MediaRepository;

import cast.CastSessionManager;

import client.ApiClient;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.report.Report;

import logging.Logger;

import schedulers.Schedulers;

import v4.ItemList;

/**
 * State of the anime details screen and its episode list: the details, related titles and report
 * answers its requests publish, and the selected season whose episodes are paged. The screen
 * starts the requests itself and keeps their subscriptions in disposables, cleared with the view
 * model.
 */
public class AnimeViewModel extends ViewModel {

    public final vj.a_2 disposables = new vj.a_2();

    public final MediaRepository repository;

    public final ApiClient tokenManager;

    /**
     * The anime the screen shows, as load publishes it.
     */
    public final k0_2<Media> details = new k0_2<>();

    public final k0_2<Media> animeDetail = new k0_2<>();

    public final k0_2<AdSource> related = new k0_2<>();

    public final k0_2<Report> reportLiveData = new k0_2<>();

    /**
     * The id of the season whose episodes the list shows.
     */
    public final MutableLiveData<String> selectedSeasonId = new MutableLiveData<>();

    public final ItemList.LoadConfig pagingConfig = new ItemList.LoadConfig(12, 12, false, 12);

    public AnimeViewModel(MediaRepository repository, ApiClient tokenManager) {
        this.repository = repository;
        this.tokenManager = tokenManager;
    }

    /**
     * Only logs the message; the LiveData keep what they held.
     */
    public static void onError(AnimeViewModel model, Throwable t) {
        Logger.TREE.d("In onError()%s", t.getMessage());
    }

    /**
     * Loads the anime's details on IO and publishes them into details; a failure is only logged.
     */
    public final void load(int id) {
        disposables.add(CastSessionManager.wrap(repository.getAnimeDetails(String.valueOf(id))
                .subscribeOn(Schedulers.IO))
                .subscribe(details::setValue, throwable -> onError(this, throwable)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
