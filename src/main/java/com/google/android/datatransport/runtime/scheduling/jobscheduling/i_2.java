package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import androidx.arch.core.util.Function;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.StreamingGenresViewModel;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import executors.Executors;

import le.StreamingGenreRequest;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

/**
 * Maps a list key to its titles, a page at a time. Kind 16: the home screen's live-stream list
 * (the key "streaming") through the streaming genres view model's page config. Other kinds belong
 * to their screens.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 implements Function {
    public final int a;
    public final Object b;

    public i_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object apply(Object value) {
        switch (a) {
            case 16: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) b;
                ExecutorAdapter fetch = new ExecutorAdapter(Executors.ioThreadExecutor);
                LoadRequestSource request = new LoadRequestSource(fetch,
                        new StreamingGenreRequest((String) value, viewModel.repository.session));
                CachedDataSource<Integer, Media> cache = new CachedDataSource<>(fetch, request);
                ItemList.LoadConfig config = viewModel.config;
                return new DataSourceLoader<>(DispatcherProvider.INSTANCE, config, cache,
                        new ExecutorAdapter(Executors.mainThreadExecutor), fetch);
            }
            default:
                return null;
        }
    }
}
