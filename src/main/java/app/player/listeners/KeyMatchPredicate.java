/*
 * Predicate that keeps NamedItem objects whose getId() equals the captured key string.
 */
package app.player.listeners;

import java.util.function.Predicate;

import model.NamedItem;

public final class KeyMatchPredicate implements Predicate<Object> {
    public final String key;

    public KeyMatchPredicate(String key) {
        this.key = key;
    }

    @Override
    public boolean test(Object t) {
        String key = this.key;
        // The key is matched against getId(); non-NamedItem input throws ClassCastException, and a
        // null id throws NullPointerException.
        return ((NamedItem) t).getId().equals(key);
    }
}
