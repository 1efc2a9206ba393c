/*
 * Provides a prettyName lookup that returns null for any Identifiable without reading it.
 */
package navigation;

import com.paypal.pyplcheckout.navigation.interfaces.Identifiable;

public final class IdentifiableNames {
    public static String prettyName(Identifiable identifiable) {
        return null;
    }
}
