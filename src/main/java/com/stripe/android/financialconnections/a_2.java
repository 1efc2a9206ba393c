package com.stripe.android.financialconnections;

import java.util.concurrent.Executor;

import ads.AdSource;

import api.ApiConfig;
import api.ServiceLocator;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import datasource.ListPageSource;

/**
 * The app's list functions merged under this name, chosen by kind: 12 maps the genre picked in the
 * player's genre spinner (its id as text) to that genre's titles of every type, which the server
 * answers in one page. Also an Rx Action: 10 removes the featured card's series from the local
 * favourites (the undo of offline.c_2 kind 10). Also an Rx Consumer of errors: 14 hands a failed
 * report of the anime page (ConfirmClickListener 0) to AnimeViewModel.onError.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 implements androidx.arch.core.util.Function, io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                int genreId = Integer.parseInt((String) value);
                v4.BaseDataSource.LoadKeyProvider<Integer, Media> request = new v4.BaseDataSource.LoadKeyProvider<Integer, Media>() {
                    @Override
                    public v4.BaseDataSource<Integer, Media> create() {
                        ApiConfig api = (ApiConfig) ServiceLocator.get();
                        return new ListPageSource<>(page -> api.getMediaByGenre(genreId, player.settingsManager.getSettings().apiKey),
                                AdSource::getResults, false);
                    }
                };
                dispatch.ExecutorAdapter io = new dispatch.ExecutorAdapter(executors.Executors.ioThreadExecutor);
                v4.LoadRequestSource loadRequest = new v4.LoadRequestSource(io, request);
                v4.CachedDataSource dataSource = new v4.CachedDataSource<>(io, loadRequest);
                Executor ui = executors.Executors.mainThreadExecutor;
                return new v4.DataSourceLoader<>(dispatch.DispatcherProvider.INSTANCE, player.pagedListConfig, dataSource,
                        new dispatch.ExecutorAdapter(ui), io);
            }
            default:
                return null;
        }
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 14:
                com.valsavex.ui.viewmodels.AnimeViewModel.onError((com.valsavex.ui.viewmodels.AnimeViewModel) owner, throwable);
                return;
            default:
                return;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                app.ui.listeners2.MediaListAdapter mediaAdapter = ((app.ui.listeners2.MediaListAdapter.DetailsScreen) owner).adapter;
                mediaAdapter.repository.removeSeries(mediaAdapter.series);
                return;
            }
            default:
                return;
        }
    }
}
