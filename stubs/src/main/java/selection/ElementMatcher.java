// Stands in for jsoup's Evaluator under a renamed name: holds the real org.jsoup.select.Evaluator.
package selection;

import org.jsoup.select.Evaluator;

public final class ElementMatcher {
    public final Evaluator evaluator;

    public ElementMatcher(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
