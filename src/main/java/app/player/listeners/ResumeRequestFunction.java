/*
 * Serves two roles: run inserts the player's current resume point through the repository's
 * resumeDao, and apply turns a string key into a paged loader. apply builds a GenreRequest from
 * the key and repository session and wraps it in a load-request source and a cached data source on
 * the I/O executor. It returns a DataSourceLoader given the paged-list config, the main-thread
 * executor and the I/O executor, in that argument order.
 */
package app.player.listeners;

import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import datasource.GenreRequest;
import app.data.repo.MediaRepository;

public final class ResumeRequestFunction implements xj.a_2, p.a_2 {
    public final EasyPlexMainPlayer player;

    public ResumeRequestFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = this.player;
        MediaRepository repository = player.repository;
        // player.resume is read when run executes, so the value on the player at that moment is
        // inserted.
        Resume resume = player.resume;
        repository.resumeDao.insert(resume);
    }

    @Override
    public Object apply(Object in) {
        EasyPlexMainPlayer player = this.player;
        // A non-String input throws ClassCastException here.
        String keyType = (String) in;
        GenreRequest mediaRequest = new GenreRequest(keyType, player.repository.session);
        v4.ItemList.LoadConfig config = player.pagedListConfig;
        // The player's pagedListConfig is checked before any executor or source is built.
        s0.Checks.checkNotNull(config, "config");
        final dispatch.DispatcherProvider dp = dispatch.DispatcherProvider.INSTANCE;
        Executor ioe = executors.Executors.ioThreadExecutor;
        if ((Object) ioe instanceof dispatch.LimitedExecutor) {
            dispatch.LimitedExecutor ioDispatcher = (dispatch.LimitedExecutor) (Object) ioe;
        }
        dispatch.ExecutorAdapter ioe2 = new dispatch.ExecutorAdapter(ioe);
        // The GenreRequest must also be a v4.BaseDataSource.LoadKeyProvider, or this cast throws ClassCastException.
        v4.LoadRequestSource loadRequest = new v4.LoadRequestSource(ioe2, (v4.BaseDataSource.LoadKeyProvider) mediaRequest);
        // Each call builds new executor adapters and sources, so no two loaders share a data
        // source.
        v4.CachedDataSource dataSource = new v4.CachedDataSource<>(ioe2, loadRequest);
        Executor uie = executors.Executors.mainThreadExecutor;
        if ((Object) uie instanceof dispatch.LimitedExecutor) {
            dispatch.LimitedExecutor uiDispatcher = (dispatch.LimitedExecutor) (Object) uie;
        }
        dispatch.ExecutorAdapter uie2 = new dispatch.ExecutorAdapter(uie);
        return new v4.DataSourceLoader<>(dp, config, dataSource, uie2, ioe2);
    }
}
