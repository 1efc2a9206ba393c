/*
 * Reads the first double-quoted src: value straight from the raw response, with no unpacking, and
 * offers it as the single "Normal" option. If there is no match or the request fails, the result
 * is onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.AppLogger;
import listener.ResponseCallback;
import failure.ErrorInfo;
import player.AdPlayer;
import quality.QualityOption;

public final class SrcUrlCallback implements ResponseCallback {
    public final AdPlayer.LoadCallback listener;

    public SrcUrlCallback(AdPlayer.LoadCallback loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("src:\\s*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        // The URL is logged before it is wrapped, so every match appears in the log even if
        // delivery fails later.
        if (group != null) {
            AppLogger.logger.d("URL IS :%s", group);
            QualityOption qualityOption2 = new QualityOption();
            qualityOption2.label = "Normal";
            qualityOption2.url = group;
            arrayList.add(qualityOption2);
        }
        if (arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onLoaded(arrayList, false);
        }
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        this.listener.onError();
    }
}
