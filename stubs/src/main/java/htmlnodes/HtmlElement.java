// Stands in for jsoup's Element under a renamed name: holds the real org.jsoup.nodes.Element;
// attr hands on to it.
package htmlnodes;

import org.jsoup.nodes.Element;

public class HtmlElement {
    public final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    public String attr(String attributeKey) {
        return element.attr(attributeKey);
    }
}
