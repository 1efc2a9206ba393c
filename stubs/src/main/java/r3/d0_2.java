// Stands in for AndroidX core's ViewCompat under its shrunk name (r3.d0_2): o = performReceiveContent;
// i_2.t = setNestedScrollingEnabled.
package r3;

import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class d0_2 {
    private d0_2() {
    }

    public static ContentInfoCompat o(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }

    public static final class i_2 {
        private i_2() {
        }

        public static void t(View view, boolean enabled) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
    }
}
