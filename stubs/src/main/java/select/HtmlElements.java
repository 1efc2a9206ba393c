// Stands in for jsoup's Elements under a second renamed name (select.HtmlElements): holds the real
// org.jsoup.select.Elements; size and get read through it.
package select;

import dom.HtmlNode;

import org.jsoup.select.Elements;

public final class HtmlElements {
    public final Elements elements;

    public HtmlElements(Elements elements) {
        this.elements = elements;
    }

    public int size() {
        return elements.size();
    }

    public HtmlNode get(int index) {
        return new HtmlNode(elements.get(index));
    }
}
