package app.ui.listeners2;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Toast;

import com.valsavex.data.local.entity.Media;

/**
 * Toasts the media's name, not its title, on a long press. It returns true, so the event is
 * reported as consumed.
 */
public final class MediaTitleLongClickListener implements View.OnLongClickListener {

    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaTitleLongClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaListAdapter.MediaViewHolder mediaViewHolder = holder;
        Media media = this.media;
        Toast.makeText(mediaViewHolder.adapter.context, b_2.m("").append(media.getName()).toString(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
