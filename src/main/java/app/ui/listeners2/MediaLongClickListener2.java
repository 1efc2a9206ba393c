/*
 * Long-press handler for a media list row that shows the media's title in a short toast. The kind
 * passed in picks which adapter's view holder type the stored holder is cast to, so that its
 * context can be reached. Kind 0 means MediaAdapter2 and any other value means MediaAdapter.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

public final class MediaLongClickListener2 implements View.OnLongClickListener {
    /**
     * Must match the holder's adapter (0 for MediaAdapter2, anything else for MediaAdapter); a
     * mismatch throws ClassCastException on the long press.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public MediaLongClickListener2(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.kind != 0) {
            MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.holder;
            Media media = this.media;
            // A null title shows as the text "null". Returning true reports the long press
            // as consumed.
            Toast.makeText(mediaViewHolder.outer.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
            return true;
        }
        MediaAdapter2.MediaViewHolder mediaViewHolder2 = (MediaAdapter2.MediaViewHolder) this.holder;
        Media media2 = this.media;
        // Same toast as the other branch, built from the MediaAdapter2 holder's context.
        Toast.makeText(mediaViewHolder2.outer.context, "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
