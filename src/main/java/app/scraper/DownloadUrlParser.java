/*
 * Pulls the first downloadUrl value out of a JSON-like response with a regex and reports it as one
 * "Normal" option, or reports onError when the key is absent or the request fails.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import failure.ErrorInfo;
import listener.ResponseCallback;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;

public final class DownloadUrlParser implements ResponseCallback {
    public final LoadCallback callback;

    public DownloadUrlParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        // The lazy group ends at the next double quote and keeps escapes as written, so
        // "downloadUrl":"a\/b.mp4" captures a\/b.mp4.
        Matcher matcher = Pattern.compile("downloadUrl\":\"(.*?)\"", 8).matcher(response);
        String downloadUrl = null;
        if (matcher.find()) {
            downloadUrl = matcher.group(1);
        }

        // sources stays null when nothing matched, which selects the onError branch below.
        ArrayList<QualityOption> sources = null;
        if (downloadUrl != null) {
            QualityOption option = new QualityOption();
            option.url = downloadUrl;
            option.label = "Normal";
            sources = new ArrayList<>();
            sources.add(option);
        }

        if (sources != null) {
            callback.onLoaded(sources, false);
        } else {
            callback.onError();
        }
    }
}
