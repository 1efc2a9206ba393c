// Stands in for jsoup's NodeTraversor under a renamed name: walk hands on to NodeTraversor.traverse.
package traversal;

import htmlnodes.HtmlElement;

import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

public final class NodeWalker {
    private NodeWalker() {
    }

    public static void walk(NodeVisitor visitor, HtmlElement root) {
        NodeTraversor.traverse(visitor, root.element);
    }
}
