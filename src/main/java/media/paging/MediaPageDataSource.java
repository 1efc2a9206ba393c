/*
 * Loads pages of Media for one category from a remote API, using integer page numbers as keys.
 * Each load method looks up ApiConfig through ServiceLocator and requests a page with the client's
 * current settings token. It enqueues the call asynchronously and reads the body only when the raw
 * response is marked successful. The initial load always asks for page 1 and names 2 as the next
 * key. Later loads ask for params.key and work out the neighbouring key.
 */
package media.paging;

import api.ApiConfig;
import api.ServiceLocator;

import com.valsavex.data.local.entity.Media;

import client.ApiClient;

import http.ApiCall;
import http.ApiResponse;
import http.ResponseCallback;

import numbers.Integers;

import org.jetbrains.annotations.NotNull;

import pagination.PageResults;

import responses.MediaListResponse;

import v4.PageKeyedSource;

/**
 * Each instance is bound to one category and client; MediaPageDataSourceFactory builds a new one
 * on every create() call.
 */
public final class MediaPageDataSource extends PageKeyedSource<Integer, Media> {

    /**
     * The token is read from this client's settings at each request, not stored, so a changed
     * token applies to the next page fetched.
     */
    public final ApiClient repository;
    public final String category;

    public MediaPageDataSource(String category, ApiClient repository) {
        this.repository = repository;
        this.category = category;
    }

    /**
     * Requests the page named by params.key and hands the key, a step of 1, the callback and the
     * page's media to PageResults.deliverWithOffset instead of calling the callback directly.
     */
    @Override
    public void loadAfter(final PageKeyedSource.PageParams<Integer> params, final PageKeyedSource.PageCallback<Integer, Media> callback) {
        ((ApiConfig) ServiceLocator.get()).getMediaPage(category, repository.getSettings().token, params.key).enqueue(new ResponseCallback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
                if(response.raw.successful){
                    MediaListResponse t = response.body;
                    PageResults.deliverWithOffset(params.key, 1, callback, t.getMedia());
                }
            }

            @Override
            public void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadBefore(final PageKeyedSource.PageParams<Integer> params, final PageKeyedSource.PageCallback<Integer, Media> callback) {
        ((ApiConfig) ServiceLocator.get()).getMediaPage(category, repository.getSettings().token, params.key).enqueue(new ResponseCallback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
                if(response.raw.successful){
                    MediaListResponse t = response.body;
                    // Page 3 yields 2 as the previous key; page 1 yields null, so no key below the
                    // first page is ever offered.
                    Integer previousPageKey = params.key > 1 ? Integers.subtract(params.key, 1) : null;
                    callback.onResult(t.getMedia(), previousPageKey);
                }
            }


            @Override
            public void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {
            }
        });

    }

    /**
     * params is not read: the first request is always for page 1, whatever key or size the caller
     * passed.
     */
    @Override
    public void loadInitial(final PageKeyedSource.InitialParams<Integer> params, final PageKeyedSource.InitialCallback<Integer, Media> callback) {
        ((ApiConfig) ServiceLocator.get()).getMediaPage(category, repository.getSettings().token, 1).enqueue(new ResponseCallback<MediaListResponse>() {
            @Override
            public void onResponse(@NotNull ApiCall<MediaListResponse> call, @NotNull ApiResponse<MediaListResponse> response) {
                if(response.raw.successful){
                    MediaListResponse t = response.body;
                    // Fixed at 2 because the initial page is always 1; loadAfter then moves on
                    // from this key.
                    Integer nextPageKey = 2;
                    callback.onResult(t.getMedia(), nextPageKey);
                }
            }

            @Override
            public void onFailure(@NotNull ApiCall<MediaListResponse> call, @NotNull Throwable t) {

            }
        });
    }
}
