package s6;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleListObserver;
import i4.SubtitleSelectRunnable;
import model.NamedItem;

/**
 * Runs after a zipped subtitle picked from a stream's list was fetched (kind 4): the episode's link
 * plays again with the unzipped file.
 */
public final class SubtitleDelayRunnable implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public SubtitleDelayRunnable(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        SubtitleListObserver observer = (SubtitleListObserver) owner;
        SubtitleSelectRunnable.playUnzipped(observer.owner, (NamedItem) item);
    }
}
