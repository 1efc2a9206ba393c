package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Intent;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.valsavex.data.local.entity.Animes;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import com.valsavex.ui.viewmodels.AnimeViewModel;
import app.downloads.DownloadListAdapter;
import bookmarks.BookmarkFragment;
import io.reactivex.rxjava3.functions.Action;
import results.ActionResult;

/**
 * Holds an owner in a and one payload in b; c selects the body. Kind 8 removes an anime from the
 * local favourites (the anime favourite toggle's remove action; e0_2 kind 8 adds it). Kind 7 is a
 * download row's popup menu: the picked entry goes to the list's menu listener with the item. Kind 6
 * is the bookmark editor's finished delete: the deleted bookmark goes back as its result.
 */
public final class f_2 implements Action, PopupMenu.OnMenuItemClickListener {
    public final Object a;
    public final Object b;
    public final int c;

    public f_2(Object owner, Object payload, int kind) {
        this.a = owner;
        this.b = payload;
        this.c = kind;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 8: {
                AnimeViewModel viewModel = (AnimeViewModel) this.a;
                Animes anime = (Animes) this.b;
                viewModel.repository.downloadDao.delete(anime);
                return;
            }
            case 6: {
                BookmarkFragment fragment = (BookmarkFragment) this.a;
                Intent intent = new Intent("result_action_delete_bookmark");
                intent.putExtra("bookmark", (BrowserBookmark) this.b);
                fragment.viewModel.sendResult(intent, ActionResult.Status.OK);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.c) {
            case 7: {
                DownloadListAdapter.ItemMenuListener listener = (DownloadListAdapter.ItemMenuListener) this.a;
                listener.onItemMenuClicked(menuItem.getItemId(), (com.valsavex.ui.downloadmanager.ui.main.DownloadItem) this.b);
                return true;
            }
            default:
                return false;
        }
    }
}
