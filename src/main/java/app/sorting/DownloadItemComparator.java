/*
 * Orders download items by the sort order and direction held in the options, resolving the order
 * from its stored value on every comparison. Arguments that are not DownloadItem throw
 * ClassCastException.
 */
package app.sorting;

import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class DownloadItemComparator implements Comparator {
  public final SortingOptions options;

  public DownloadItemComparator(final SortingOptions options) {
    this.options = options;
  }

  @Override
  public final int compare(final Object i1, final Object i2) {
    final DownloadItem o1 = (DownloadItem) i1;
    final DownloadItem o2 = (DownloadItem) i2;
    return SortingOptions.SortOrder.fromValue(options.order).compare(o1, o2, options.direction);
  }
}
