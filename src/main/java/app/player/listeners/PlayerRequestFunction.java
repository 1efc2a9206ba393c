/*
 * Serves two roles for the player: run saves the player's history through the repository, and
 * apply turns a string key into a paged loader. apply wraps a MediaRequest for the key and
 * repository session in a load-request source and a cached data source on the I/O executor. It
 * then returns a DataSourceLoader built from the paged-list config and both executors.
 */
package app.player.listeners;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import datasource.MediaRequest;

public final class PlayerRequestFunction implements xj.a_2, p.a_2 {
    public final EasyPlexMainPlayer player;

    public PlayerRequestFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = this.player;
        player.repository.saveHistory(player.history);
    }

    @Override
    public Object apply(Object in) {
        EasyPlexMainPlayer player = this.player;
        // Input must be a String, or this cast throws ClassCastException.
        String keyType = (String) in;
        MediaRequest mediaRequest = new MediaRequest(keyType, player.repository.session);
        v4.ItemList.LoadConfig config = player.pagedListConfig;
        // The player's pagedListConfig is checked before any executor or source is built.
        s0.Checks.checkNotNull(config, "config");
        final dispatch.DispatcherProvider dp = dispatch.DispatcherProvider.INSTANCE;
        Executor ioe = executors.Executors.ioThreadExecutor;
        if ((Object) ioe instanceof dispatch.LimitedExecutor) {
            dispatch.LimitedExecutor ioDispatcher = (dispatch.LimitedExecutor) (Object) ioe;
        }
        dispatch.ExecutorAdapter ioe2 = new dispatch.ExecutorAdapter(ioe);
        // MediaRequest is passed on as a LoadKeyProvider. Each apply call builds new adapters and
        // sources, so loaders for different keys share no data source.
        v4.LoadRequestSource loadRequest = new v4.LoadRequestSource(ioe2, (v4.BaseDataSource.LoadKeyProvider) mediaRequest);
        v4.CachedDataSource dataSource = new v4.CachedDataSource<>(ioe2, loadRequest);
        Executor uie = executors.Executors.mainThreadExecutor;
        if ((Object) uie instanceof dispatch.LimitedExecutor) {
            dispatch.LimitedExecutor uiDispatcher = (dispatch.LimitedExecutor) (Object) uie;
        }
        dispatch.ExecutorAdapter uie2 = new dispatch.ExecutorAdapter(uie);
        // The main-thread adapter goes before the I/O adapter in this argument list.
        return new v4.DataSourceLoader<>(dp, config, dataSource, uie2, ioe2);
    }
}
