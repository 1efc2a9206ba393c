/*
 * A long-press handler that shows the media name in a short toast. Kind 0 expects a
 * SelectedMediaAdapter holder, and any other kind expects a MediaListAdapter2 holder.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    /**
     * Only 0 is tested; any other value takes the default branch.
     */
    public final int kind; // 0=selected adapter media; 1=media list2 adapter
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public MediaLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if the holder is of another type.
                SelectedMediaAdapter.SelectedMediaViewHolder holder = (SelectedMediaAdapter.SelectedMediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the view's click listener
                // does not fire on release.
                return true;
            }
            default: {
                // Only the holder type differs from kind 0; both branches show the same text.
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
