package app.player.listeners;

import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.Executor;

import datasource.GenreRequest;
import app.data.repo.MediaRepository;

/**
 * Same pattern as PlayerRequestFunction: run saves the player's resume point; apply builds a paged
 * result over a GenreRequest for the key string.
 */
public final class ResumeRequestFunction implements xj.a_2, p.a_2 {
    public final EasyPlexMainPlayer player;

    public ResumeRequestFunction(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = this.player;
        MediaRepository repository = player.repository;
        Resume resume = player.resume;
        repository.resumeDao.save(resume);
    }

    @Override
    public Object apply(Object in) {
        EasyPlexMainPlayer player = this.player;
        // The input must be a String; anything else throws ClassCastException.
        String keyType = (String) in;
        GenreRequest mediaRequest = new GenreRequest(keyType, player.repository.session);
        v4.z_2.c_2 config = player.pagedListConfig;
        s0.c_2.i(config, "config");
        final ol.n1_2 dp = ol.n1_2.a;
        Executor ioe = n.a_2.f;
        if ((Object) ioe instanceof ol.y0_2) {
            ol.y0_2 ioDispatcher = (ol.y0_2) (Object) ioe;
        }
        // One wrapped executor ioe2 is shared by the request, the data source and the result.
        ol.m1_2 ioe2 = new ol.m1_2(ioe);
        // The GenreRequest must also be a v4.d_2.b_2, or this cast throws ClassCastException.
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
