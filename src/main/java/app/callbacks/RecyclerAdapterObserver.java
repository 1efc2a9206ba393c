/*
 * Fills the given RecyclerView when an item list arrives. Mode 0 lays it out as a three-column
 * grid with the host's grid adapter; any other mode uses a vertical list of fixed size with the
 * host's list adapter. Null values are ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;

public final class RecyclerAdapterObserver implements Observer {
    public final int mode;
    public final CatalogFragment host;
    public final RecyclerView recyclerView;

    public RecyclerAdapterObserver(CatalogFragment host, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.host = host;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                ItemList itemList = (ItemList) obj;
                if (itemList != null) {
                    // Every non-null value sets a new layout manager and adds another 0 dp spacing
                    // decoration.
                    this.recyclerView.setLayoutManager(new GridLayoutManager(this.host.requireActivity(), 3));
                    this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this.host.requireActivity(), 0)));
                    // submitList runs before setAdapter, so the adapter already holds the list
                    // when it is attached.
                    this.host.gridAdapter.submitList(itemList);
                    this.recyclerView.setAdapter(this.host.gridAdapter);
                }
                return;
            }
            default: {
                ItemList itemList = (ItemList) obj;
                if (itemList != null) {
                    // One span here, matching the single-column linear layout.
                    this.recyclerView.setLayoutManager(new LinearLayoutManager(this.host.getActivity()));
                    this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.host.requireActivity(), 0)));
                    // Tells the RecyclerView that its own size does not depend on the adapter's
                    // contents.
                    this.recyclerView.setHasFixedSize(true);
                    this.host.listAdapter.submitList(itemList);
                    this.recyclerView.setAdapter(this.host.listAdapter);
                }
                return;
            }
        }
    }
}
