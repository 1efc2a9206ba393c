package com.valsavex.ui.downloadmanager.ui.browser.bookmarks;

import java.util.ArrayList;
import java.util.List;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.ui.listeners.ActionClickListener;

/**
 * The bookmarks list: each row shows a bookmark's name and address; a tap opens it
 * (app.ui.listeners.ActionClickListener kind 1), its menu button offers the row's popup menu
 * (app.adapters.ActionClickListener kind 1).
 */
public class BrowserBookmarksAdapter extends RecyclerView.Adapter<BrowserBookmarksAdapter.BookmarkViewHolder> {

    /** The bookmarks shown, as the stored list hands them over (ListenerDispatcher kind 4). */
    public final List items = new ArrayList();

    /** Told of the rows' clicks: the bookmarks screen. */
    public final ClickListener listener;

    public BrowserBookmarksAdapter(ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookmarkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkViewHolder holder, int position) {
        holder.bind(new BrowserBookmarkItem((BrowserBookmark) items.get(position)), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told of the clicks on the rows: the bookmarks screen. */
    public interface ClickListener {
        /** A row's popup menu item (R.menu.browser_bookmark_popup) was picked for that bookmark. */
        void onItemMenuClicked(int menuId, BrowserBookmarkItem item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        // While rows are being selected, a click selects instead of opening the bookmark.
        public boolean selectionMode;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** A bookmark row, with its popup menu. */
    public static class BookmarkViewHolder extends ViewHolder {
        /** Told of the row's popup menu picks (menus.MenuItemClickDispatcher 5). */
        public ClickListener listener;

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(BrowserBookmarkItem item, ClickListener listener) {
            this.listener = listener;
            ((TextView) itemView.findViewById(R.id.bookmark_name)).setText(item.name);
            ((TextView) itemView.findViewById(R.id.bookmark_url)).setText(item.url);
            itemView.setOnClickListener(new ActionClickListener(this, listener, item, 1));
            itemView.findViewById(R.id.bookmark_menu).setOnClickListener(new app.adapters.ActionClickListener(this, item, 1));
        }
    }
}
