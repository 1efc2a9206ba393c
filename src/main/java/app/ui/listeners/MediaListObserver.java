/*
 * Observes a LiveData of paged titles and, for kind 8, shows them in the player's related row; any
 * other kind ignores the emission.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.PlayerSourceObserver;

import v4.ItemList;

/**
 * The app's list observers merged under this name, chosen by kind: 8 is the player's movie genre
 * row, whose paged titles fill relatedList through movieGenreAdapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MediaListObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public MediaListObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 8: {
                // The player is reached through the owner, which must be a PlayerSourceObserver,
                // or the cast throws ClassCastException.
                EasyPlexMainPlayer player = ((PlayerSourceObserver) owner).wrapper.outer.owner.player;
                ItemList itemList = (ItemList) value;
                if (itemList != null) {
                    // The row is horizontal and not reversed, so titles run left to right in a
                    // single line.
                    player.binding.relatedList.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
                    player.binding.relatedList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
                    player.movieGenreAdapter.submitList(itemList);
                }
                // This runs even for a null list, so the adapter is still attached and the row
                // keeps whatever the adapter already holds.
                player.binding.relatedList.setAdapter(player.movieGenreAdapter);
                break;
            }
            default:
                break;
        }
    }
}
