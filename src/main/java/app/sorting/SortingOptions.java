/*
 * Holds the downloads list's sort choice: the SortOrder's name goes both to SortSpec and to order.
 * fromValue rebuilds an order from text, and compare ranks two DownloadItems by the chosen column,
 * negating the result for anything but ascending.
 */
package app.sorting;

import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

/** How the downloads list is sorted: by which column (order), in which direction. */
public class SortingOptions extends SortSpec {

    public final String order;

    public SortingOptions(final SortOrder order, final SortDirection direction) {
        super(order.name(), direction);
        this.order = order.name();
    }

    public enum SortOrder {
        none,
        name,
        size,
        dateAdded,
        category;

        /** A null or unknown name gives none, which keeps the list's order. */
        public static SortOrder fromValue(final String value) {
            for (final SortOrder order : values()) {
                // equalsIgnoreCase lets "SIZE" match size; a null value matches nothing, so the
                // loop ends in none.
                if (order.name().equalsIgnoreCase(value)) {
                    return order;
                }
            }
            return none;
        }

        public int compare(final DownloadItem a, final DownloadItem b, final SortDirection direction) {
            final int result;
            switch (this) {
                case name:
                    result = compareText(a.info.fileName, b.info.fileName);
                    break;
                case size:
                    result = Long.compare(a.info.totalBytes, b.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(a.info.dateAdded, b.info.dateAdded);
                    break;
                case category:
                    result = compareText(a.info.mimeType, b.info.mimeType);
                    break;
                default:
                    result = 0;
                    break;
            }
            // E.g. sizes 10 and 20 give -1 when ASC and 1 for any other direction, null included;
            // none gives 0 either way.
            return direction == SortDirection.ASC ? result : -result;
        }

        private static int compareText(final String a, final String b) {
            // A null name or MIME type sorts as the empty string, ahead of any other text in
            // ascending order.
            return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
        }
    }
}
