// Stands in for the file-downloader library's context holder (shrunk ma.e_2): b keeps the
// application context in c.
package ma;

import android.content.Context;

public final class e_2 {
    public static Context c;

    private e_2() {
    }

    public static void b(Context context) {
        if (c == null && context != null) {
            c = context.getApplicationContext();
        }
    }
}
