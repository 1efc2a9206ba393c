// Stands in for AppCompat's ActionBarDrawerToggle under its shrunk name (androidx.appcompat.app
// .c_2); a real ActionBarDrawerToggle. The code passes no description strings, so none are set.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 extends ActionBarDrawerToggle {
    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
