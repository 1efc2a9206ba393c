/*
 * Passes the activity, drawer layout and toolbar straight to its parent constructor and adds no
 * behavior of its own.
 */
package app.callbacks;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerToggle extends androidx.appcompat.app.c_2 {
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
