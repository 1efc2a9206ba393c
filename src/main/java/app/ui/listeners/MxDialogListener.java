/*
 * Observes a LiveData of paged titles for a dialog's list, with type picking the handling. Only
 * type 3 acts, showing the list in a three-column grid through the CatalogFragment's gridAdapter.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CatalogFragment;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;

/**
 * Shared LiveData observer of the home's list dialogs. type 3 fills the dialog's three-column
 * grid with the emitted page list.
 */
public final class MxDialogListener implements Observer {
    public final int type;

    /**
     * For type 3, target is cast to CatalogFragment. The recyclerView is the dialog's grid, passed
     * separately from the fragment.
     */
    public final Object target;
    public final RecyclerView recyclerView;

    public MxDialogListener(Object target, RecyclerView recyclerView, int type) {
        this.type = type;
        this.target = target;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 3: {
                CatalogFragment fragment = (CatalogFragment) target;
                ItemList items = (ItemList) o;
                // A null list leaves the grid as it was.
                if (items != null) {
                    // The three spans match the decoration's three columns, and dpToPx of 0 leaves
                    // no gap between cells.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(items);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            }
            // Other types leave the grid untouched.
            default:
                return;
        }
    }
}
