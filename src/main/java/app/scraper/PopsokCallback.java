/*
 * Parses the response as HTML, collects the elements that match the selector "a.popsok" and offers
 * the first one's href as the single "Normal" option. If there is no match or the href is empty,
 * the result is onError. A failed request also ends in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import htmlnodes.HtmlDocument;
import htmlnodes.HtmlElement;
import htmlparser.HtmlParser;
import listener.ResponseCallback;
import failure.ErrorInfo;
import player.AdPlayer;
import quality.QualityOption;
import selection.ElementList;
import selection.ElementMatcher;
import selection.MatchCollector;
import selection.SelectorParser;
import traversal.NodeWalker;
import validation.Checks;

public final class PopsokCallback implements ResponseCallback {
    public final AdPlayer.LoadCallback listener;

    public PopsokCallback(AdPlayer.LoadCallback loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public void onResponse(String str) {
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("aria-label=\"Download file\"\n.+href=\"(.*)\"", Pattern.MULTILINE).matcher(str);
        String group = matcher.find() ? matcher.group(1) : null;
        HtmlDocument document = HtmlParser.parse(str);
        Objects.requireNonNull(document);
        Checks.notEmpty("a.popsok");
        // The selector string is parsed once per response. The checks around it make sure neither
        // the string nor the parsed selector is empty or null before the walk.
        ElementMatcher selector = SelectorParser.parse("a.popsok");
        Checks.notNull(selector);
        ElementList elements = new ElementList();
        // Walks the document tree with the collector, which fills elements with the nodes that
        // match the selector.
        NodeWalker.walk(new MatchCollector(document, elements, selector), document);
        // Only the first match is used; any others are ignored.
        HtmlElement element = elements.isEmpty() ? null : (HtmlElement) elements.get(0);
        String href = element != null ? element.attr("href") : null;
        // A missing element and an empty href both end here, before any option is built.
        if (href == null || href.isEmpty()) {
            this.listener.onError();
            return;
        }
        QualityOption qualityOption = new QualityOption();
        qualityOption.label = "Normal";
        qualityOption.url = href;
        arrayList.add(qualityOption);
        if (arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onLoaded(arrayList, false);
        }
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        this.listener.onError();
    }
}
