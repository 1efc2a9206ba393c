/*
 * Runs one of two player persistence steps, chosen by the action code given at construction:
 * storing the resume point or saving the watch history.
 */
package app.player.listeners;

import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.data.repo.MediaRepository;

public final class PlayerActionRunnable implements xj.a_2 {
    public final EasyPlexMainPlayer player;
    public final int action;

    public PlayerActionRunnable(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void run() {
        // action 0 stores the resume point, any other action saves the history
        switch (action) {
            case 0:
            {
                EasyPlexMainPlayer player = this.player;
                // player.resume is read when run executes, not when the runnable is built, so the
                // value on the player at that moment is inserted.
                MediaRepository repository = player.repository;
                Resume resume = player.resume;
                repository.resumeDao.insert(resume);
                return;
            }
            default: {
                EasyPlexMainPlayer player = this.player;
                // player.history is likewise read at run time, not captured at construction.
                player.repository.saveHistory(player.history);
            }
        }
    }
}
