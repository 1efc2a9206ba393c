package browse;

import androidx.lifecycle.Observer;

import com.valsavex.R;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import favorites.FavoriteState;

/**
 * Detail screens' observers merged under this name, chosen by kind: 2 is the movie page's
 * favourite state from the server (status 1: in the user's favourites), which sets the favourite
 * icon.
 */
public final class DetailObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public DetailObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                FavoriteState state = (FavoriteState) value;
                activity.inWatchlist = state != null && state.getStatus() == 1;
                activity.binding.favoriteButton.setImageResource(activity.inWatchlist ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                break;
            }
            default:
                break;
        }
    }
}
