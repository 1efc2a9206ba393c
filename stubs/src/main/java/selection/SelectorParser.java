// Stands in for jsoup's QueryParser under a renamed name: parse hands on to QueryParser.parse.
package selection;

import org.jsoup.select.QueryParser;

public final class SelectorParser {
    private SelectorParser() {
    }

    public static ElementMatcher parse(String query) {
        return new ElementMatcher(QueryParser.parse(query));
    }
}
