/*
 * Renders download entries in a RecyclerView through ListAdapter, which diffs each new list with
 * DIFF and updates only the rows that changed. Each bound row gets its title, its progress and a
 * status line built by statusText. Its row and menu taps are forwarded to the single Listener
 * given at construction. The nested listener interfaces split taps by kind, and Listener combines
 * them so that one screen object can handle all of them.
 */
package app.downloads;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ItemMenuClickListener2;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

/**
 * The downloads list: each row shows the file, its progress and status, and a menu. A tap goes
 * to the listener (a queued download pauses or resumes, a finished one opens).
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.ItemViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(DownloadItem item);
    }

    /** A tap on a download that isn't finished. */
    public interface QueuedItemListener extends ItemClickListener {
    }

    /** A tap on a finished download. */
    public interface FinishedItemListener extends ItemClickListener {
    }

    public interface ItemMenuListener {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /** What the list's screen hears. */
    public interface Listener extends QueuedItemListener, FinishedItemListener, ItemMenuListener {
    }

    /**
     * Two rows count as the same download when their info ids are equal by equals, so id must not
     * be null. A row is redrawn when sameContent reports that its content changed.
     */
    public static final DiffUtil.ItemCallback<DownloadItem> DIFF = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.info.id.equals(newItem.info.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
            return oldItem.sameContent(newItem);
        }
    };

    public final Listener listener;

    public DownloadListAdapter(Listener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // bind sets the listeners again on every call, so a recycled holder never keeps the
        // previous item's listeners.
        holder.bind(getItem(position), listener);
    }

    public static class ClickableViewHolder extends RecyclerView.ViewHolder {
        public static final int INIT_MARKER = 0;

        public ClickableViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ClickableViewHolder {
        public static final int INIT_MARKER = 0;

        public final TextView title;
        public final TextView status;
        public final ProgressBar progress;
        public final ImageButton menu;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.download_title);
            status = itemView.findViewById(R.id.download_status);
            progress = itemView.findViewById(R.id.download_progress);
            menu = itemView.findViewById(R.id.download_menu);
        }

        public void bind(DownloadItem item, Listener listener) {
            DownloadInfo info = item.info;
            // When a description is set, it takes the place of the file name as the row's title.
            title.setText(info.description != null ? info.description : info.fileName);
            progress.setProgress(item.progress());
            status.setText(statusText(item));
            // The row and the menu button share the same listener and item and differ only by the
            // last argument: 3 for the row, 2 for the menu.
            itemView.setOnClickListener(new ItemMenuClickListener2(listener, item, 3));
            menu.setOnClickListener(new ItemMenuClickListener2(listener, item, 2));
        }

        /** e.g. "Running · 1.2 MB / 4.0 MB", "Done · 4.0 MB", "Error · Not Found". */
        public String statusText(DownloadItem item) {
            android.content.Context context = itemView.getContext();
            DownloadInfo info = item.info;
            // Shows the downloaded bytes, plus " / total" only when the total is known (above 0).
            // For example, 1.2 MB of an unknown total shows as just "1.2 MB".
            String size = Formatter.formatFileSize(context, item.downloadedBytes())
                    + (info.totalBytes > 0 ? " / " + Formatter.formatFileSize(context, info.totalBytes) : "");
            int state;
            // A finished download returns at once with the total size. Paused and stopped share
            // one label and the four waiting states share another; each then falls through to its
            // label plus the size.
            switch (info.statusCode) {
                case DownloadInfo.STATUS_SUCCESS:
                    return context.getString(R.string.download_status_done) + " · " + Formatter.formatFileSize(context, info.totalBytes);
                case DownloadInfo.STATUS_RUNNING:
                    state = R.string.download_status_running;
                    break;
                case DownloadInfo.STATUS_PAUSED:
                case DownloadInfo.STATUS_STOPPED:
                    state = R.string.download_status_paused;
                    break;
                case DownloadInfo.STATUS_PENDING:
                case DownloadInfo.STATUS_WAITING_TO_RETRY:
                case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                case DownloadInfo.STATUS_WAITING_FOR_POWER:
                    state = R.string.download_status_waiting;
                    break;
                // Any other status code, such as an error, returns the error label followed by
                // statusMsg when there is one. For example, a null statusMsg gives the label
                // alone.
                default:
                    return context.getString(R.string.download_status_error)
                            + (info.statusMsg != null ? " · " + info.statusMsg : "");
            }
            return context.getString(state) + " · " + size;
        }
    }
}
