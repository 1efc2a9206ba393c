/*
 * Resolves an HLS stream from an embed page in two requests. The first response is searched for a
 * data-video attribute naming the embed host, and the captured path is passed with that host's
 * base address to o_2.e to form the second request URL. The second response is searched for a
 * single-quoted file value ending in m3u8, which becomes one "Normal" option. A failed request or
 * a missed match ends in onError, and success calls onLoaded with false.
 */
package app.scraper;

import androidx.activity.o_2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import failure.ErrorInfo;
import listener.ResponseCallback;
import logging.AppLogger;
import quality.QualityOption;
import network.HttpRequest;
import player.AdPlayer.LoadCallback;

public final class AsianEmbedParser implements ResponseCallback {
    public final LoadCallback callback;

    public AsianEmbedParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        // Flag 8 is Pattern.MULTILINE. The lazy group stops at the first closing quote, so
        // data-video="…/embed/abc?id=1" captures embed/abc?id=1.
        Matcher matcher = Pattern.compile("data-video=\"https://asianembed.io/(.*?)\"", 8).matcher(response);

        String str = null;
        if (matcher.find()) {
            str = matcher.group(1);
        } else {
            callback.onError();
            return;
        }
        String fileUrl = o_2.e("https://asianembed.io/", str);

        HttpRequest.GetRequest request = new HttpRequest.GetRequest<>(fileUrl);
        request.userAgent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36";

        new HttpRequest<>(request).execute(new ResponseCallback() {
            @Override
            public void onFailure(ErrorInfo error) {
                callback.onError();
            }

            @Override
            public void onResponse(String response) {
                ArrayList<QualityOption> sources = new ArrayList<>();

                // Matches a single-quoted file value ending in m3u8. Backslash escapes may appear
                // inside it, but an unescaped single quote ends the candidate. The unescaped dot
                // accepts any character before "m3u8".
                Matcher fileMatcher = Pattern.compile("file:\\s*'((?:\\\\.|[^'\\\\])*.m3u8)'", 8).matcher(response);

                // m3u8Url stays null without a match. The option is then built but not added, so
                // the empty list leads to onError.
                String m3u8Url = null;
                if (fileMatcher.find()) {
                    m3u8Url = fileMatcher.group(1);
                }

                AppLogger.logger.debug(m3u8Url);

                QualityOption option = new QualityOption();
                option.label = "Normal";
                option.url = m3u8Url;
                if (m3u8Url != null) sources.add(option);

                if (sources.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onLoaded(sources, false);
                }
            }
        });
    }
}
