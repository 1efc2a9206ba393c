package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.valsavex.R;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import favorites.FavoriteState;

/**
 * The server's answer whether a title is a favourite; kind picks the screen. Kind 8: the live-stream
 * screen shows it on its favourite button and keeps it for the button's next click.
 */
public final class LoginObserver implements Observer<FavoriteState> {

    public final Object owner;
    public final int kind;

    public LoginObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(FavoriteState state) {
        switch (kind) {
            case 8: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                activity.inFavorites = state != null && state.getStatus() == 1;
                activity.binding.favoriteButton.setImageResource(
                        activity.inFavorites ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                break;
            }
        }
    }
}
