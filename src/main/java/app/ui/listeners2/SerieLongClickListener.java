package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.valsavex.data.local.entity.Media;

/**
 * Toasts the serie's name on a long press of a MediaListAdapter row. It returns true, so the
 * event is reported as consumed.
 */
public final class SerieLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public SerieLongClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
