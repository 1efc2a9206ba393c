/*
 * One callback object stands in for several listener types. Each call site builds it with two
 * captured values and a kind number, and the interface method that runs casts the captured values
 * to the types it expects. Only accept reads the kind: kind 3 shows a snackbar for a failed
 * deletion of a list of bookmarks, and any other kind sends a failure result for one bookmark. The
 * other methods ignore the kind, so captured values of the wrong types throw ClassCastException
 * when that method runs.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.a6_2;
import com.my.target.b5_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Series;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import bookmarks.BookmarksViewModel;

import ui.events.CommentAdapter;

import results.ActionResult;

import dj.b_2;

import app.downloads.DownloadListAdapter;

import java.util.List;


/**
 * Callback shared by several call sites; {@code a} selects the action, {@code c} and {@code d}
 * hold the captured values.
 */
public final class b0_2 implements a6_2.d_2, b_2, PopupMenu.OnMenuItemClickListener, CommentAdapter.OnDeleteListener, xj.a_2 {
    /**
     * Selects the branch taken in accept; no other method reads it.
     */
    public final int a;
    /**
     * The first captured value, whose type depends on which interface method the caller expects to
     * run.
     */
    public final Object c;
    public final Object d;

    /**
     * The captured objects come before the kind in the argument order.
     */
    public b0_2(Object first, Object second, int kind) {
        a = kind;
        c = first;
        d = second;
    }

    /**
     * The value is always cast to a Throwable, so both branches handle errors, and any other value
     * throws ClassCastException.
     */
    @Override
    public final void accept(Object value) {
        switch (a) {
            case 3:
                {
                    BrowserBookmarksActivity browserBookmarksActivity = (BrowserBookmarksActivity) this.c;
                    List list = (List) this.d;
                    Throwable th = (Throwable) value;
                    Log.e("BrowserBookmarksActivity", Log.getStackTraceString(th));
                    // The plural form follows the number of bookmarks in the captured list; for
                    // example, a list of one picks the singular text.
                    String quantityString = browserBookmarksActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, list.size());
                    // The duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(browserBookmarksActivity.binding.coordinatorLayout, quantityString, -1).show();
                    return;
                }
            default:
                {
                    BookmarksViewModel bookmarkEditor = (BookmarksViewModel) this.c;
                    BrowserBookmark browserBookmark = (BrowserBookmark) this.d;
                    Throwable th = (Throwable) value;
                    Log.e(BookmarksViewModel.TAG, Log.getStackTraceString(th));
                    // The failure is carried by the intent's action name rather than the status
                    // argument, and the affected bookmark travels as an extra.
                    Intent intent = new Intent("result_action_apply_changes_failed");
                    intent.putExtra("bookmark", browserBookmark);
                    bookmarkEditor.sendResult(intent, ActionResult.Status.OK);
                    return;
                }
        }
    }

    @Override
    public final void onDeleted() {
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
        String str = (String) this.d;
        // The captured string must hold a decimal integer id, or parseInt throws
        // NumberFormatException; for example, "42" refreshes the comments for id 42.
        movieDetailsActivity.viewModel.refreshComments(Integer.parseInt(str));
        // The open comments dialog's observer shows the comments loaded again.
    }

    @Override
    public final void a() {
        b5_2.a((b5_2) this.c, (String) this.d);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListAdapter.Listener listener = (DownloadListAdapter.Listener) this.c;
        DownloadItem downloadItem = (DownloadItem) this.d;
        // A null listener makes the click do nothing, but it is still reported as handled.
        if (listener != null) {
            listener.onItemMenuClicked(menuItem.getItemId(), downloadItem);
        }
        // Returning true tells PopupMenu that the click was consumed.
        return true;
    }

    @Override
    public final void run() {
        // The kind is ignored here as well, and the captured series is always saved through the
        // view model's repository.
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) this.c;
        Series series = (Series) this.d;
        serieDetailViewModel.repository.saveSeries(series);
    }
}
