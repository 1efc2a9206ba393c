// Stands in for jsoup's Document under a renamed name: holds the real org.jsoup.nodes.Document.
package htmlnodes;

import org.jsoup.nodes.Document;

public final class HtmlDocument extends HtmlElement {
    public final Document document;

    public HtmlDocument(Document document) {
        super(document);
        this.document = document;
    }
}
