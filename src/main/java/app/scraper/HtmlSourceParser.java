/*
 * Parses the response as HTML and turns the src attribute of each source element into a "Normal"
 * option, in document order. With no "<source" text in the serialized document, or no source
 * element carrying src, the callback gets onError. Otherwise it gets onLoaded with false.
 */
package app.scraper;

import androidx.activity.o_2;

import java.util.ArrayList;

import dom.HtmlElement;
import dom.HtmlNode;
import failure.ErrorInfo;
import html.HtmlParser;
import listener.ResponseCallback;
import logging.AppLogger;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;
import select.HtmlElements;

public final class HtmlSourceParser implements ResponseCallback {
    public final LoadCallback callback;

    public HtmlSourceParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        HtmlElement document = HtmlParser.parse(response);

        // This substring check on the serialized HTML skips the tag lookup entirely when no source
        // tag text appears.
        if (document.html().contains("<source")) {
            HtmlElements sourceElements = document.getElementsByTag("source");

            for (int i = 0; i < sourceElements.size(); i++) {
                HtmlNode element = sourceElements.get(i);
                // Source elements without a src attribute are skipped, so they add no option.
                if (element.hasAttr("src")) {
                    String fileUrl = element.attr("src");
                    AppLogger.logger.debug(o_2.e("URL IS : ", fileUrl));

                    QualityOption option = new QualityOption();
                    option.label = "Normal";
                    option.url = fileUrl;
                    sources.add(option);
                }
            }
        }

        if (sources.isEmpty()) {
            callback.onError();
        } else {
            callback.onLoaded(sources, false);
        }
    }

    @Override
    public void onFailure(ErrorInfo error) {
        System.out.println(error.detail);
        callback.onError();
    }
}
