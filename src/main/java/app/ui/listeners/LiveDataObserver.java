/*
 * A single LiveData observer whose action code picks the screen it updates. The choices are the
 * favourite icon of a details screen, the browser's loading state, the lists of two browse
 * screens, and the resume position of the player. The owner is cast to the type its branch
 * expects, and each branch reads the emitted value as its own type. Codes 0 to 3 have their own
 * branches, and any other code takes the player branch.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.main.AppUtils;

import com.valsavex.R;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

import java.util.Objects;

import v4.ItemList;
import favorites.FavoriteState;

public final class LiveDataObserver implements Observer {
    public final int action;
    public final Object owner;

    public LiveDataObserver(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (action) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                final FavoriteState result = (FavoriteState) o;

                int i = AnimeDetailsActivity.requestState;
                Objects.requireNonNull(activity);

                // Status 1 means favourite; any other status clears the flag and shows the add
                // icon.
                if (result.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.download_button.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    activity.isFavorite = false;
                    activity.binding.download_button.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            case 1: {
                final BrowserActivity activity = (BrowserActivity) owner;
                final com.valsavex.ui.downloadmanager.ui.browser.BrowserListener.PageState state = (com.valsavex.ui.downloadmanager.ui.browser.BrowserListener.PageState) o;

                // Every page state ends loading and rebuilds the options menu; only PAGE_FINISHED
                // also runs the finished handler.
                activity.isLoading = false;
                activity.invalidateOptionsMenu();

                if (state == com.valsavex.ui.downloadmanager.ui.browser.BrowserListener.PageState.PAGE_FINISHED) {
                    activity.handlePageFinished();
                }
                break;
            }
            // Branches 2 and 3 differ only in the owner type; both forward the emitted list to the
            // owning fragment's adapter.
            case 2: {
                final ui.browse.GenreSelectionListener fragment = (ui.browse.GenreSelectionListener) owner;
                final ItemList result = (ItemList) o;

                fragment.fragment.adapter.submitList(result);
                break;
            }
            case 3: {
                final ui.browse.SortOptionListener fragment = (ui.browse.SortOptionListener) owner;
                final ItemList result = (ItemList) o;

                fragment.fragment.adapter.submitList(result);
                break;
            }
            default: {
                // The owner must be the main player activity; it is cast back to that type to read
                // the media model.
                final EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) owner;
                final Resume result = (Resume) o;

                int i = EasyPlexMainPlayer.playerState;
                Objects.requireNonNull(activity);

                // A null resume leaves the position as it is, and a resume without a media id
                // restarts from 0.
                if (result != null) {
                    if (result.getMediaId() != null) {
                        // The saved position is used only when both the media id and this device's
                        // id match. A resume saved for another title or another device starts at
                        // 0.
                        if (result.getMediaId().equals(((app.model.media.MediaLinkBuilder) ((EasyPlexMainPlayer) activity).mediaModel).getMediaId()) && AppUtils.getDeviceId(activity).equals(result.getDeviceId())) {
                            // Negative positions clamp to 0, so -1 seeks to 0 while 5000 seeks to
                            // 5000 ms.
                            if (result.getPosition() < 0) {
                                activity.exoPlayer.seekTo(0);
                            } else {
                                activity.exoPlayer.seekTo(result.getPosition());
                            }
                        } else {
                            activity.exoPlayer.seekTo(0);
                        }
                    } else {
                        activity.exoPlayer.seekTo(0);
                    }
                }
                break;
            }
        }
    }
}
