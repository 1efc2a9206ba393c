package com.valsavex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.repo.MediaRepository;

import v4.ItemList;

/**
 * State of the catalog's casters list: the filter the screen selects ("allCasters") and the paging
 * config of the casters pages it maps the filter to.
 */
public class CastersViewModel extends ViewModel {

    public final MediaRepository repository;

    public final MutableLiveData<String> filter = new MutableLiveData<>();

    public final ItemList.LoadConfig pagingConfig = new ItemList.LoadConfig(12, 12, false, 12);

    public CastersViewModel(MediaRepository repository) {
        this.repository = repository;
    }
}
