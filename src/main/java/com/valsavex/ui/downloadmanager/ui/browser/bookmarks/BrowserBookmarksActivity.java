package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.exoplayer2.analytics.b0_2;
import com.google.android.exoplayer2.offline.c_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.Collections;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import browser.BrowserRepository;
import callbacks.ListenerDispatcher;
import mainthread.MainSchedulers;
import schedulers.WorkerSchedulers;

/**
 * The browser's bookmarks: a picked bookmark goes back to the browser as the "bookmark" extra of
 * the "action_open_bookmark" result.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener {
    public static int state;
    public Binding binding;
    public BrowserBookmarksAdapter adapter;
    /** Opens the bookmark editor; its result shows as a snackbar (offline.c_2's result branch). */
    public final ActivityResultLauncher<Intent> editBookmark =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new c_2(this, 2));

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
     * A row's popup menu: Edit opens the bookmark editor; Delete removes the bookmark from the
     * stored list (off the main thread), a failure told by b0_2 kind 3.
     */
    @Override
    public void onItemMenuClicked(int menuId, BrowserBookmarkItem item) {
        if (menuId == R.id.browser_bookmark_edit) {
            editBookmark.launch(new Intent(this, EditBookmarkActivity.class).putExtra("bookmark", item));
        } else if (menuId == R.id.delete_menu) {
            List<BrowserBookmark> list = Collections.singletonList(item);
            new BrowserRepository(AppDatabase.getInstance(this)).deleteBookmarks(list).runOn(WorkerSchedulers.IO)
                    .observeOn(MainSchedulers.main()).subscribe(() -> { }, new b0_2(this, list, 3));
        }
    }

    public static final class Binding {
        public final CoordinatorLayout coordinatorLayout;

        public Binding(CoordinatorLayout coordinatorLayout) {
            this.coordinatorLayout = coordinatorLayout;
        }
    }
}
