/*
 * A comment's popup menu acts only on the delete item. It sends the delete request on the IO
 * scheduler and handles the answer on the main thread in a CommentDeleteCallback tied to the row's
 * adapter.
 */
package popup;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import api.ApiConfig;
import api.ServiceLocator;

import com.valsavex.R;

import comments.Comment;

import mainthread.UiSchedulers;

import schedulers.BackgroundSchedulers;

import ui.events.CommentAdapter;
import ui.events.CommentDeleteCallback;

/**
 * The menu of one comment (ItemClickListener kind 0): "delete" removes the user's own comment on
 * the server; CommentDeleteCallback tells the user and the list.
 */
public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final CommentAdapter.CommentViewHolder holder;
    public final Comment comment;
    public final int kind;

    public PopupMenuClickListener(CommentAdapter.CommentViewHolder holder, Comment comment, int kind) {
        this.holder = holder;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any other item is reported as not handled, so the menu can pass it on.
        if (item.getItemId() != R.id.delete_menu) {
            return false;
        }
        ((ApiConfig) ServiceLocator.get()).deleteComment(comment.getId())
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new CommentDeleteCallback(holder.getAdapter()));
        // Returns true as soon as the request is subscribed, before the server has answered.
        return true;
    }
}
