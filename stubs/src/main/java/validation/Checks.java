// Stands in for jsoup's Validate under a renamed name: notEmpty and notNull hand on to
// org.jsoup.helper.Validate (a failed check throws).
package validation;

import org.jsoup.helper.Validate;

public final class Checks {
    private Checks() {
    }

    public static void notEmpty(String string) {
        Validate.notEmpty(string);
    }

    public static void notNull(Object object) {
        Validate.notNull(object);
    }
}
