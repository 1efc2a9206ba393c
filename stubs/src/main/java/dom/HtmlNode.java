// Stands in for jsoup's Element under a second renamed name (dom.HtmlNode): holds the real
// org.jsoup.nodes.Element; hasAttr and attr hand on to it.
package dom;

import org.jsoup.nodes.Element;

public final class HtmlNode {
    public final Element element;

    public HtmlNode(Element element) {
        this.element = element;
    }

    public boolean hasAttr(String attributeKey) {
        return element.hasAttr(attributeKey);
    }

    public String attr(String attributeKey) {
        return element.attr(attributeKey);
    }
}
