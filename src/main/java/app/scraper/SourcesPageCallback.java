/*
 * Takes the stream URL from the first line that mentions "sources" and has an https: URL followed
 * by a double quote, and offers it as the "Normal" option. A failed request logs the error message
 * before onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.AppLogger;
import listener.ResponseCallback;
import failure.ErrorInfo;
import player.AdPlayer;

public final class SourcesPageCallback implements ResponseCallback {
    public final AdPlayer.LoadCallback listener;

    public SourcesPageCallback(AdPlayer.LoadCallback loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public void onResponse(String str) {
        // The leading wildcards are greedy, so the capture starts at the last "https:" on that line and
        // runs to the next double quote after it.
        Matcher matcher = Pattern.compile(".*sources.*(https:[^\"]*)\".*", Pattern.MULTILINE).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        // A non-null capture goes to onLoaded without a check on the list, and the capture always
        // contains at least "https:".
        if (group != null) {
            AppLogger.logger.d(group, new Object[0]);
            ArrayList arrayList = new ArrayList();
            androidx.compose.ui.platform.o2_2.S(group, "Normal", arrayList);
            this.listener.onLoaded(arrayList, false);
            return;
        }
        this.listener.onError();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        Object[] objArr = new Object[1];
        // The failure message is logged before the listener is told, so the cause is still visible
        // after onError.
        objArr[0] = errorInfo.getMessage();
        AppLogger.logger.d("Error : %s", objArr);
        this.listener.onError();
    }
}
