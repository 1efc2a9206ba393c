/*
 * Holds the downloads list's filter and sort order; test hands each item to the filters, whose
 * active predicate decides whether it is shown.
 */
package downloads;

import app.sorting.DownloadItemComparator;
import app.sorting.SortSpec;
import app.sorting.SortingOptions;

import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** The downloads list's choices: its filter and its sorting. */
public final class DownloadSettings {

    public final DownloadFilters filters = new DownloadFilters();
    public SortingOptions sorting = new SortingOptions(SortingOptions.SortOrder.dateAdded, SortSpec.SortDirection.DESC);
    public DownloadItemComparator sortFunction = new DownloadItemComparator(sorting);

    public void setSorting(SortingOptions sorting) {
        this.sorting = sorting;
        // The comparator is rebuilt from the new options, so change sorting through here:
        // assigning the field alone leaves sortFunction on the old order.
        this.sortFunction = new DownloadItemComparator(sorting);
    }

    public boolean test(InfoAndPieces item) {
        return filters.test(item);
    }
}
