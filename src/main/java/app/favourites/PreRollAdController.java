package app.favourites;

/**
 * A favourites tab (animes, streaming) that reloads its list when asked, e.g. once a title has
 * been taken out of the favourites.
 */
public interface PreRollAdController {
    void refresh();
}
