// Stands in for jsoup's Document under a second renamed name (dom.HtmlElement): holds the real
// org.jsoup.nodes.Document; html and getElementsByTag hand on to it.
package dom;

import org.jsoup.nodes.Document;

import select.HtmlElements;

public final class HtmlElement {
    public final Document document;

    public HtmlElement(Document document) {
        this.document = document;
    }

    public String html() {
        return document.html();
    }

    public HtmlElements getElementsByTag(String tagName) {
        return new HtmlElements(document.getElementsByTag(tagName));
    }
}
