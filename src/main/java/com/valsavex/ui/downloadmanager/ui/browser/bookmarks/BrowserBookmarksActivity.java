package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Bundle;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.Collections;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ListenerDispatcher;

/**
 * The browser's bookmarks: a picked bookmark goes back to the browser as the "bookmark" extra of
 * the "action_open_bookmark" result.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener {
    public static int state;
    public Binding binding;
    public BrowserBookmarksAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoordinatorLayout root = new CoordinatorLayout(this);
        setContentView(root);
        binding = new Binding(root);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowserBookmarksAdapter(this);
        list.setAdapter(adapter);
        root.addView(list);
        // The stored bookmarks, newest first; each change of the table lists them again.
        AppDatabase.getInstance(this).browserBookmarkDao().observeAll().observe(this, new ListenerDispatcher(adapter, 4)::accept);
    }

    /**
     * A row's popup menu: Delete removes the bookmark from the stored list (off the main thread).
     * Edit needs the bookmark editor screen, which is not there yet.
     */
    @Override
    public void onItemMenuClicked(int menuId, BrowserBookmarkItem item) {
        if (menuId == R.id.delete_menu) {
            AppDatabase db = AppDatabase.getInstance(this);
            new Thread(() -> db.browserBookmarkDao().delete(Collections.singletonList(item))).start();
        }
    }

    public static final class Binding {
        public final CoordinatorLayout coordinatorLayout;

        public Binding(CoordinatorLayout coordinatorLayout) {
            this.coordinatorLayout = coordinatorLayout;
        }
    }
}
