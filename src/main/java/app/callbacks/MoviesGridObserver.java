/*
 * Fills a RecyclerView with a three-column grid whenever the watched LiveData emits a non-null
 * ItemList, handing that list to the CastAdapter the observer was built with. Null emissions are
 * ignored.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.adapters.CastAdapter;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;
import v4.BaseListAdapter;

public final class MoviesGridObserver implements Observer {
    public final CatalogFragment fragment;
    public final RecyclerView recyclerView;
    public final CastAdapter adapter;

    public MoviesGridObserver(CatalogFragment catalogFragment, RecyclerView recyclerView, CastAdapter castAdapter) {
        this.fragment = catalogFragment;
        this.recyclerView = recyclerView;
        this.adapter = castAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        CatalogFragment catalogFragment = this.fragment;
        RecyclerView recyclerView = this.recyclerView;
        // Stored as CastAdapter but used through its BaseListAdapter type, which supplies
        // submitList.
        BaseListAdapter listAdapter = this.adapter;
        ItemList itemList = (ItemList) obj;
        int i = CatalogFragment.REQUEST_CODE;
        Objects.requireNonNull(catalogFragment);
        // A null emission changes nothing, so the grid keeps whatever it showed before.
        if (itemList != null) {
            // The grid has 3 columns, and the GridSpacingItemDecoration is given the same column
            // count and a spacing of dpToPx(0).
            recyclerView.setLayoutManager(new GridLayoutManager(catalogFragment.requireActivity(), 3));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(catalogFragment.requireActivity(), 0)));
            // submitList is called before setAdapter, and the same adapter instance is reused on
            // every emission.
            listAdapter.submitList(itemList);
            recyclerView.setAdapter(listAdapter);
        }
    }
}
