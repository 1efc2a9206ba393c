package app.player.listeners;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import datasource.MediaRequest;

/**
 * Two roles: run saves the player's current history; apply turns a key string into a paged result
 * built with the player's pagedListConfig.
 */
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
        // The input must be a String; anything else throws ClassCastException.
        String keyType = (String) in;
        MediaRequest mediaRequest = new MediaRequest(keyType, player.repository.session);
        v4.z_2.c_2 config = player.pagedListConfig;
        s0.c_2.i(config, "config");
        final ol.n1_2 dp = ol.n1_2.a;
        Executor ioe = n.a_2.f;
        if ((Object) ioe instanceof ol.y0_2) {
            ol.y0_2 ioDispatcher = (ol.y0_2) (Object) ioe;
        }
        // The same wrapped executor ioe2 feeds the load request, the data source and the final
        // result.
        ol.m1_2 ioe2 = new ol.m1_2(ioe);
        v4.e_2 loadRequest = new v4.e_2(ioe2, (v4.d_2.b_2) mediaRequest);
        v4.i0_2 dataSource = new v4.i0_2<>(ioe2, loadRequest);
        Executor uie = n.a_2.e;
        if ((Object) uie instanceof ol.y0_2) {
            ol.y0_2 uiDispatcher = (ol.y0_2) (Object) uie;
        }
        ol.m1_2 uie2 = new ol.m1_2(uie);
        return new v4.o_2<>(dp, config, dataSource, uie2, ioe2);
    }
}
