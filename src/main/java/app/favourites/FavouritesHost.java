package app.favourites;

/**
 * A favourites tab that its list's rows refresh once a title has been taken out of the
 * favourites.
 */
public interface FavouritesHost {
    void onRefresh();
}
