package app.ui.listeners;

import androidx.lifecycle.Observer;

import ui.browse.SortOptionListener;

import v4.ItemList;

/**
 * A page of titles for the genres screen's sort choice (kind 4): the genres grid shows it.
 */
public final class PagedResultObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public PagedResultObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        SortOptionListener listener = (SortOptionListener) owner;
        listener.fragment.adapter.submitList((ItemList) value);
    }
}
