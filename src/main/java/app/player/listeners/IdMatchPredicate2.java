/*
 * Matches NamedItem entries whose id equals the id captured at construction, comparing with
 * equals.
 */
package app.player.listeners;

import model.NamedItem;
import java.util.function.Predicate;

public final class IdMatchPredicate2 implements Predicate<NamedItem> {
  public final String id;

  public IdMatchPredicate2(String id) {
    this.id = id;
  }

  @Override
  public boolean test(NamedItem namedItem) {
    // A null item id throws here, while a null captured id simply never matches.
    return namedItem.getId().equals(id);
  }
}
