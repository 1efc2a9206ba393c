/*
 * Observer shared by two screens, chosen by type. Type 0 shows an item list as a single-column
 * vertical list in the catalog fragment. Any other value closes the report dialog in the streaming
 * details activity when a report comes back. Owner and target are cast per type, so they must
 * match the chosen branch or the first emission throws ClassCastException.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.model.report.Report;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;

public final class ListAndReportObserver implements Observer {
    public final int type;
    public final Object owner;
    public final Object target;

    public ListAndReportObserver(Object owner, Object target, int type) {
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
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    // Same spacing helper as the grid observers, here with one column and a
                    // zero-dp spacing argument.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1,
                            AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    // Fixed size lets RecyclerView skip re-measuring itself when adapter contents
                    // change; fragment.listAdapter backs this list.
                    recyclerView.setHasFixedSize(true);
                    fragment.listAdapter.submitList(items);
                    recyclerView.setAdapter(fragment.listAdapter);
                }
                return;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                Dialog dialog = (Dialog) target;
                Report report = (Report) o;
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
