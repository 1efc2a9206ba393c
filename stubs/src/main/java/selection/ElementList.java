// Stands in for jsoup's Elements under a renamed name: the elements a MatchCollector found.
package selection;

import htmlnodes.HtmlElement;

import java.util.ArrayList;

public final class ElementList extends ArrayList<HtmlElement> {
}
