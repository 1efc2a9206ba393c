/*
 * One observer class serves two screens, chosen by type. Type 0 renders an item list as a
 * three-column grid in the catalog fragment. Any other value closes a report dialog in the movie
 * details screen once a report arrives. The owner and target fields are cast according to type, so
 * a mismatched pair fails with ClassCastException on the first emission.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;

public final class GridReportObserver implements Observer {
    public final int type;
    public final Object owner;
    public final Object target;

    public GridReportObserver(Object owner, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: {
                CatalogFragment fragment = (CatalogFragment) owner;
                RecyclerView recyclerView = (RecyclerView) target;
                ItemList items = (ItemList) o;
                if (items != null) {
                    // A null list is ignored and leaves the current content; the grid shares
                    // fragment.gridAdapter with ListResumeProfileObserver mode 0.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                            AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.submitList(items);
                    recyclerView.setAdapter(fragment.gridAdapter);
                }
                return;
            }
            default: {
                Context activity = (MovieDetailsActivity) owner;
                Dialog dialog = (Dialog) target;
                Report report = (Report) o;
                // A null report keeps the dialog open and shows no message.
                if (report != null) {
                    dialog.dismiss();
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
                return;
            }
        }
    }
}
