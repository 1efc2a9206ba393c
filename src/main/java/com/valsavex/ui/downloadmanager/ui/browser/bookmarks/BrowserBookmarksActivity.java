package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The browser's bookmarks: a picked bookmark goes back to the browser as the "bookmark" extra of
 * the "action_open_bookmark" result.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener {
    public static int state;
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorLayout root = new CoordinatorLayout(this);
        setContentView(root);
        binding = new Binding(root);
    }

    public static final class Binding {
        public final CoordinatorLayout coordinatorLayout;

        public Binding(CoordinatorLayout coordinatorLayout) {
            this.coordinatorLayout = coordinatorLayout;
        }
    }
}
