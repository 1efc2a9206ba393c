/*
 * Forwards only request failures to the load callback. A successful response is ignored, so the
 * callback hears nothing on success.
 */
package app.scraper;

import failure.ErrorInfo;
import listener.ResponseCallback;
import player.AdPlayer.LoadCallback;

public final class ErrorOnlyCallback implements ResponseCallback {
    public final LoadCallback callback;

    public ErrorOnlyCallback(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String result) {
    }

    @Override
    public void onFailure(ErrorInfo err) {
        callback.onError();
    }
}
