/*
 * Predicate that keeps NamedItem objects whose getId() equals the captured id.
 */
package app.player.listeners;

import java.util.function.Predicate;

import model.NamedItem;

public final class IdMatchPredicate implements Predicate<Object> {
    public final String id;

    public IdMatchPredicate(String id) {
        this.id = id;
    }

    @Override
    public boolean test(Object t) {
        String id = this.id;
        // Non-NamedItem input throws ClassCastException, and a null getId() throws
        // NullPointerException.
        return ((NamedItem) t).getId().equals(id);
    }
}
