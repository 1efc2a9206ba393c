/*
 * Chains a second GET after a first request succeeds. The first response body is ignored, the
 * stored url is fetched, and that body goes to StreamResolver.parseSources with the same load
 * callback. A failure of either request reports onError.
 */
package app.scraper;

import failure.ErrorInfo;
import listener.ResponseCallback;
import logging.AppLogger;
import network.HttpRequest;
import player.AdPlayer.LoadCallback;

public final class PageFetcher implements ResponseCallback {
    public final String url;
    public final LoadCallback callback;

    public PageFetcher(String url, LoadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        AppLogger.logger.debug(url);
        String requestUrl = url;
        HttpRequest.GetRequest request = new HttpRequest.GetRequest<>(requestUrl);
        new HttpRequest<>(request).execute(new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                // The inner response shadows the outer one, so only the second fetch's body is
                // parsed.
                StreamResolver.parseSources(response, callback);
            }

            @Override
            public void onFailure(ErrorInfo error) {
                callback.onError();
            }
        });
    }
}
