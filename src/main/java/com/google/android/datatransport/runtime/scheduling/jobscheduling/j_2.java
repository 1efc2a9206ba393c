package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.arch.core.util.Function;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.LoginViewModel;
import com.valsavex.ui.viewmodels.NetworksViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import client.ApiClient;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import executors.Executors;

import media.paging.MediaPageDataSourceFactory;

import ui.browse.NetworksAdapter;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

/**
 * Maps a network id (as a string) to the network's titles, a page at a time: kind 9 for the
 * networks grid's dialog (the adapter's page config and repository), kind 14 for the network
 * filter screen (the view model's). Each id gets its own paged loader. As an error consumer it
 * logs a failed request: kind 12 the anime page's favourite check (LoginViewModel), kind 16 the
 * serie page's comments (SerieDetailViewModel).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class j_2 implements Function, Consumer {
    public final int a;
    public final Object b;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object value) {
        String networkId = (String) value;
        ApiClient client;
        ItemList.LoadConfig config;
        if (a == 9) {
            NetworksAdapter adapter = (NetworksAdapter) b;
            client = adapter.dataSource.session;
            config = adapter.layoutConfig;
        } else {
            NetworksViewModel viewModel = (NetworksViewModel) b;
            client = viewModel.repository.session;
            config = viewModel.config;
        }
        ExecutorAdapter fetch = new ExecutorAdapter(Executors.ioThreadExecutor);
        LoadRequestSource request = new LoadRequestSource(fetch, new MediaPageDataSourceFactory("network_" + networkId, client));
        CachedDataSource<Integer, Media> cache = new CachedDataSource<>(fetch, request);
        return new DataSourceLoader<>(DispatcherProvider.INSTANCE, config, cache,
                new ExecutorAdapter(Executors.mainThreadExecutor), fetch);
    }

    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
        if (a == 12) {
            LoginViewModel.logError((LoginViewModel) b, throwable);
        } else {
            SerieDetailViewModel.onError((SerieDetailViewModel) b, throwable);
        }
    }
}
