package app.functions;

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
 * Maps a view model's list key to its titles, a page at a time. Kind 20: the home screen's
 * "all anime episodes" list (the key "animesEpisodesAll") through the streaming genres view
 * model's page config.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewModelFunction implements Function {
    public final int kind;
    public final Object target;

    public ViewModelFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20: {
                StreamingGenresViewModel viewModel = (StreamingGenresViewModel) target;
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
