/*
 * Long-press handler for a media row that toasts either the media's name or its title, depending
 * on the holder type. Kind 0 casts the holder to MediaAdapter2's holder and shows getTitle. Any
 * other kind casts it to MediaAdapter's holder and shows getName.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    /**
     * Must match the holder's adapter type, or the cast in onLongClick throws ClassCastException.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public TitleLongClickListener(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.kind = i;
        this.holder = viewHolder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.kind != 0) {
            MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.holder;
            Media media = this.media;
            // Concatenating with "" turns a null name into the text "null".
            Toast.makeText(mediaViewHolder.outer.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
            // Returning true reports the long press as consumed.
            return true;
        }
        MediaAdapter2.MediaViewHolder mediaViewHolder2 = (MediaAdapter2.MediaViewHolder) this.holder;
        Media media2 = this.media;
        // This branch shows the title rather than the name, so the same media can toast different
        // text depending on which adapter's holder was given.
        Toast.makeText(mediaViewHolder2.outer.context, "" + media2.getTitle(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
