/*
 * Offers a static show entry point that reads neither of its arguments.
 */
package navigation;

import com.paypal.pyplcheckout.navigation.interfaces.ContentView;

public final class ContentViews {
    // No-op.
    public static void show(ContentView contentView, int i) {
    }
}
