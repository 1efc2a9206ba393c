package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bookmarks.BookmarkFragment;

/**
 * Hosts the bookmark editor (bookmarks.BookmarkFragment) for the bookmark in the "bookmark" extra;
 * the editor's result is this screen's result.
 */
public class EditBookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BookmarkFragment fragment = new BookmarkFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
