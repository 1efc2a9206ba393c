/*
 * Finds the first double-quoted file: value in the response and reports it as one "Normal" option.
 * When there is no match or the request fails, it reports onError instead.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import failure.ErrorInfo;
import listener.ResponseCallback;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;

public final class FileRegexParser implements ResponseCallback {
    public final LoadCallback callback;

    public FileRegexParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        // The group accepts either a backslash escape or any character other than a quote or
        // backslash, so file: "a\"b" captures a\"b with the escape kept.
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", 8).matcher(response);

        String fileUrl = null;
        if (matcher.find()) {
            fileUrl = matcher.group(1);
        }

        QualityOption option = new QualityOption();
        option.label = "Normal";
        option.url = fileUrl;
        sources.add(option);

        // The option is added even when fileUrl is null, so success is decided by fileUrl rather
        // than by the list size.
        if (fileUrl == null) {
            callback.onError();
        } else {
            callback.onLoaded(sources, false);
        }
    }
}
