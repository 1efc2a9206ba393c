package app.ui.listeners2;

import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.main.Dialogs;
import playback.PlaybackUtils;

/**
 * Receives the details of a featured movie fetched for a featured card, then plays it as the
 * card's holder plays a movie, or shows the premium dialog (as MediaClickObserver does for a row).
 */
public class FeaturedDetailsObserver implements uj.j_2 {

    /**
     * The featured card that asked for the details.
     */
    public final MediaListAdapter.DetailsScreen owner;

    public FeaturedDetailsObserver(MediaListAdapter.DetailsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void c(Object data) {
        Media selectedMedia = (Media) data;
        // Media with no videos shows the error dialog.
        if (selectedMedia.getVideos() == null || selectedMedia.getVideos().isEmpty()) {
            Dialogs.showNoStreamDialog(this.owner.adapter.context);
        } else if (selectedMedia.getPremium() == 1 && PlaybackUtils.getPremiumStatus(this.owner.adapter.authManager) != 1) {
            // Premium media for a user without premium shows the premium dialog.
            Dialogs.showPremiumDialog(this.owner.adapter.context);
        } else {
            this.owner.playMovie(selectedMedia);
        }
    }

    /**
     * A failed lookup shows the same error dialog as media without videos.
     */
    @Override
    public void a(Throwable ex) {
        Dialogs.showNoStreamDialog(this.owner.adapter.context);
    }

    @Override
    public void onComplete() {
        /*Not required*/
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
        /*Not required*/
    }
}
