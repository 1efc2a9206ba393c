// Stands in for jsoup's Collector.Accumulator under a renamed name: a node visitor that adds each
// element under the root that the matcher's evaluator matches to the list, in document order.
package selection;

import htmlnodes.HtmlElement;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class MatchCollector implements NodeVisitor {
    public final HtmlElement root;
    public final ElementList elements;
    public final ElementMatcher matcher;

    public MatchCollector(HtmlElement root, ElementList elements, ElementMatcher matcher) {
        this.root = root;
        this.elements = elements;
        this.matcher = matcher;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element) {
            Element element = (Element) node;
            if (matcher.evaluator.matches(root.element, element)) {
                elements.add(new HtmlElement(element));
            }
        }
    }
}
