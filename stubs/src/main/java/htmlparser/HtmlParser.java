// Stands in for Jsoup (org.jsoup.Jsoup) under a renamed name: parse hands on to Jsoup.parse.
package htmlparser;

import htmlnodes.HtmlDocument;

import org.jsoup.Jsoup;

public final class HtmlParser {
    private HtmlParser() {
    }

    public static HtmlDocument parse(String html) {
        return new HtmlDocument(Jsoup.parse(html));
    }
}
