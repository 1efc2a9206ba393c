/*
 * Takes a file URL found by StreamResolver.extractFileUrl, turns JSON-escaped slashes back into
 * plain ones, and passes the result with an "https:" prefix to o_2.e. The outcome is reported as
 * one "Normal" option.
 */
package app.scraper;

import androidx.activity.o_2;

import java.util.ArrayList;

import failure.ErrorInfo;
import listener.ResponseCallback;
import logging.AppLogger;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;

public final class EscapedUrlParser implements ResponseCallback {
    public final LoadCallback callback;

    public EscapedUrlParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        // replace is called directly on the result, so this path needs extractFileUrl to return a
        // non-null string.
        String rawUrl = StreamResolver.extractFileUrl(response);
        // Example: \/\/cdn\/v.mp4 becomes //cdn/v.mp4.
        String unescapedUrl = rawUrl.replace("\\/", "/");
        String fileUrl = o_2.e("https:", unescapedUrl);

        AppLogger.logger.debug("URL IS%s", fileUrl);

        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = fileUrl;
        sources.add(option);

        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onLoaded(sources, false);
        }
    }
}
