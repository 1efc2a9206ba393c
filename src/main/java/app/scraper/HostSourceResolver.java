/*
 * Chooses a stream-extraction rule by testing the source host for substrings in a fixed order, and
 * the first match wins. The single extracted URL is reported as a "Normal" option with false as
 * the second onLoaded argument, or onError is called when nothing is found. Most branches use
 * StreamUrlExtractor for quoted file: values ending in m3u8 or mp4. One branch uses an inline
 * pattern that needs no file: key or opening quote. Hosts matching no substring fall back to the
 * m3u8 extractor.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import failure.ErrorInfo;
import listener.ResponseCallback;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;

public final class HostSourceResolver implements ResponseCallback {
    /**
     * The host is tested with contains rather than equality, so any host text that includes a
     * tested substring selects that branch.
     */
    public final String host;
    public final LoadCallback callback;

    public HostSourceResolver(String host, LoadCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> sources;
        String mediaUrl;
        QualityOption option;
        boolean fromServer;

        // Each branch builds a fresh list and adds the option before the null check, so the
        // outcome depends on option.url and not on the list size.
        if (host.contains("vidshar")) {
            fromServer = false;
            sources = new ArrayList<>();
            mediaUrl = StreamUrlExtractor.extractM3u8Url(response);
            option = new QualityOption();
            option.label = "Normal";
            option.url = mediaUrl;
            sources.add(option);

            if (option.url == null) {
                callback.onError();
            } else {
                callback.onLoaded(sources, fromServer);
            }
            return;
        }

        // A host containing two tested substrings takes whichever branch appears first in this
        // chain.
        if (host.contains("vadbom")) {
            fromServer = false;
            sources = new ArrayList<>();
            mediaUrl = StreamUrlExtractor.extractMp4Url(response);
            option = new QualityOption();
            option.label = "Normal";
            option.url = mediaUrl;
            sources.add(option);

            if (option.url == null) {
                callback.onError();
            } else {
                callback.onLoaded(sources, fromServer);
            }
            return;
        }

        if (host.contains("voe")) {
            fromServer = false;
            sources = new ArrayList<>();
            // The pattern matches a run of characters that are not a backslash or quote, or an
            // escaped backslash or quote, followed by any character and then m3u8. No quote is
            // required before the run, so in src:"x/a.m3u8" group 0 is x/a.m3u8.
            Matcher matcher = Pattern.compile("(?:[^\\\\\"]|\\\\\\\\|\\\\\")*.m3u8", 8).matcher(response);

            String voeUrl = null;
            if (matcher.find()) {
                voeUrl = matcher.group(0);
            }

            option = new QualityOption();
            option.label = "Normal";
            option.url = voeUrl;
            sources.add(option);

            if (option.url == null) {
                callback.onError();
            } else {
                callback.onLoaded(sources, fromServer);
            }
            return;
        }

        if (host.contains("vidbam")) {
            fromServer = false;
            sources = new ArrayList<>();
            mediaUrl = StreamUrlExtractor.extractMp4Url(response);
            option = new QualityOption();
            option.label = "Normal";
            option.url = mediaUrl;
            sources.add(option);

            if (option.url == null) {
                callback.onError();
            } else {
                callback.onLoaded(sources, fromServer);
            }
            return;
        }

        if (host.contains("anavidz")) {
            fromServer = false;
            sources = new ArrayList<>();
            mediaUrl = StreamUrlExtractor.extractMp4Url(response);
            option = new QualityOption();
            option.label = "Normal";
            option.url = mediaUrl;
            sources.add(option);

            if (option.url == null) {
                callback.onError();
            } else {
                callback.onLoaded(sources, fromServer);
            }
            return;
        }

        // Default case
        fromServer = false;
        sources = new ArrayList<>();
        String defaultUrl = StreamUrlExtractor.extractM3u8Url(response);
        option = new QualityOption();
        option.label = "Normal";
        option.url = defaultUrl;
        sources.add(option);

        if (option.url == null) {
            callback.onError();
        } else {
            callback.onLoaded(sources, fromServer);
        }
    }
}
