/*
 * A long-press handler that shows a short toast for the pressed item. kind picks the holder type
 * and the label: a media title for 0, a media name for 1, and the id of a History for any other
 * value. Every branch returns true, so the long press is consumed.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import app.stream.dialogs.MediaBinder;

public final class HistoryLongClickListener implements View.OnLongClickListener {
    public final int kind; // 0=media card adapter; 1=episode list; other=stream history
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public HistoryLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                // A holder of another type throws ClassCastException here; the same holds in each
                // branch.
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
                return true;
            }
            case 1: {
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
            default: {
                // In this branch the holder is a StreamPlayerHandler and the media field carries a
                // History, so both must be passed with those types.
                MediaBinder.StreamPlayerHandler holder = (MediaBinder.StreamPlayerHandler) this.holder;
                History history = (History) this.media;
                Toast.makeText(holder.adapter.context, "" + history.getId(), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
