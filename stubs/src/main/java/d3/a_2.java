// Stands in for AndroidX core's ActivityCompat under its shrunk name (d3.a_2): a = requestPermissions.
package d3;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class a_2 {

    private a_2() {
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
