// Stands in for Paging's PagedListAdapter under a renamed name (v4.BaseListAdapter): it is a real
// androidx.paging.PagedListAdapter; submitList(ItemList) submits the PagedList it holds.
package v4;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void submitList(ItemList<T> items) {
        submitList(items == null ? null : items.list);
    }
}
