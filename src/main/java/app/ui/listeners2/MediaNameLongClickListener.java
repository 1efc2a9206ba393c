package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.valsavex.data.local.entity.Media;

/**
 * Toasts the media's name on a long press. kind picks the owner: 0 is the genres grid's
 * GenreAdapter, any other kind a MediaListAdapter row. It returns true, so the event is reported
 * as consumed.
 */
public final class MediaNameLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;

    public MediaNameLongClickListener(Object owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                GenreAdapter adapter = (GenreAdapter) owner;
                Toast.makeText(adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
            default: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) owner;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
