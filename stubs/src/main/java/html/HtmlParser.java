// Stands in for Jsoup (org.jsoup.Jsoup) under a second renamed name: parse hands on to Jsoup.parse
// and gives the document as a dom.HtmlElement.
package html;

import dom.HtmlElement;

import org.jsoup.Jsoup;

public final class HtmlParser {
    private HtmlParser() {
    }

    public static HtmlElement parse(String html) {
        return new HtmlElement(Jsoup.parse(html));
    }
}
