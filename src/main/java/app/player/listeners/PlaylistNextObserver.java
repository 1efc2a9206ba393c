/*
 * Result callback that moves the main player to the next playlist item of an AdSource. c backs out
 * through onBackPressed when the controller's index is the last one, or when the episode at that
 * index is in a different season. Otherwise it calls EasyPlexMainPlayer.playPlaylistItemAt with
 * the index plus one. a also backs out.
 */
package app.player.listeners;

import ads.AdSource;
import app.episodes.Episode;
import app.player.PlayerController;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public final class PlaylistNextObserver implements uj.j_2 {
    public final EasyPlexMainPlayer player;

    public PlaylistNextObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable th) {
        this.player.onBackPressed();
    }

    @Override
    public final void c(@NotNull Object obj) {
        AdSource adSource = (AdSource) obj;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        // The short-circuit means get(currentIndex) is read only when the index is not the last
        // one. With 3 episodes and index 1, item 2 plays if the seasons match.
        if (((PlayerController) easyPlexMainPlayer.getPlayerController()).playlist.currentIndex == adSource.getEpisodes().size() - 1 || !((PlayerController) easyPlexMainPlayer.getPlayerController()).getSeasonNumber().equals(((Episode) adSource.getEpisodes().get(((PlayerController) easyPlexMainPlayer.getPlayerController()).playlist.currentIndex)).getSeasonNumber())) {
            this.player.onBackPressed();
            return;
        }
        EasyPlexMainPlayer.playPlaylistItemAt(easyPlexMainPlayer, adSource, ((PlayerController) easyPlexMainPlayer.getPlayerController()).playlist.currentIndex + 1);
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }
}
