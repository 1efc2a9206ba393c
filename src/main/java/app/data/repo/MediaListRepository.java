/*
 * Wraps the api ApiConfig so that each method is one call on it with the argument passed through
 * unchanged. Fetching the latest items and cancelling a subscription return LoginAction results.
 * Search, category, genre and the two favourite removals return AccessResult results.
 */
package app.data.repo;

import api.ApiConfig;
import uj.h_2;
import model.LoginAction;
import access.AccessResult;

/**
 * All calls go through api, a mutable field that its factory reassigns after construction.
 */
public final class MediaListRepository {
    public ApiConfig api;
    public final ApiConfig localSource;

    public MediaListRepository(ApiConfig apiConfig, ApiConfig localSourceConfig) {
        this.api = apiConfig;
        this.localSource = localSourceConfig;
    }

    public final h_2<LoginAction> fetchLatest() {
        return this.api.getLatest();
    }

    /** Ends the signed-in user's subscription (its PayPal or plain plan). */
    public final h_2<LoginAction> cancelSubscription() {
        return this.api.cancelSubscription();
    }

    /**
     * The query string is forwarded as is, so empty or null input is handled only by whatever api
     * does with it.
     */
    public final h_2<AccessResult> searchMedia(String str) {
        return this.api.searchMedia(str);
    }

    public final h_2<AccessResult> fetchCategory(String str) {
        return this.api.getCategory(str);
    }

    public final h_2<AccessResult> fetchGenre(String str) {
        return this.api.getGenre(str);
    }

    /**
     * removeFavourite and deleteFavoriteAnime take the same kind of id but reach two different api
     * methods.
     */
    public final h_2<AccessResult> removeFavourite(String id) {
        return this.api.removeFavorite(id);
    }

    public final h_2<AccessResult> deleteFavoriteAnime(String id) {
        return this.api.deleteFavoriteAnime(id);
    }
}
