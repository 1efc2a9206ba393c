package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.GenresViewModel;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import executors.Executors;

import le.GenreRequest;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

/**
 * Turns the genres view model's query (a genre id) into the paged titles of that genre: a new
 * source factory and loader for each query, fetching on the IO executor and handing pages over on
 * the main thread. kind tells which view model call it was made for.
 */
public final class QueryPagerMapper implements Function<String, LiveData<ItemList<Media>>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public QueryPagerMapper(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<ItemList<Media>> apply(String query) {
        GenreRequest request = new GenreRequest(query, viewModel.repository.session);
        ExecutorAdapter fetchDispatcher = new ExecutorAdapter(Executors.ioThreadExecutor);
        CachedDataSource<Integer, Media> cached = new CachedDataSource<>(fetchDispatcher, new LoadRequestSource<>(fetchDispatcher, request));
        return new DataSourceLoader<>(DispatcherProvider.INSTANCE, viewModel.primaryConfig, cached,
                new ExecutorAdapter(Executors.mainThreadExecutor), fetchDispatcher);
    }
}
