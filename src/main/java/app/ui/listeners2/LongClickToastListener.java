/*
 * Shows the media's title in a short toast on a long press, reaching the context through one of
 * two view holder types chosen by kind.
 */
package app.ui.listeners2;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

public final class LongClickToastListener implements View.OnLongClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public LongClickToastListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        // kind decides how holder is cast: 0 expects MediaListAdapter.MediaViewHolder, and any
        // other value expects MediaAdapter.MediaViewHolder. A holder of the other type throws
        // ClassCastException.
        switch (kind) {
            case 0: // MediaCardAdapter
                MediaListAdapter.MediaViewHolder viewHolder =
                        (MediaListAdapter.MediaViewHolder) holder;
                Media m = media;
                Toast.makeText(
                        viewHolder.adapter.context,
                        b_2.m("").append(m.getTitle()).toString(),
                        Toast.LENGTH_SHORT
                ).show();
                break;

            default: // MediaAdapter
                // This holder type exposes its context through the outer field instead of an
                // adapter field.
                MediaAdapter.MediaViewHolder vh =
                        (MediaAdapter.MediaViewHolder) holder;
                Media mm = media;
                Toast.makeText(
                        vh.outer.context,
                        b_2.m("").append(mm.getTitle()).toString(),
                        Toast.LENGTH_SHORT
                ).show();
                break;
        }
        // Returning true reports the long press as consumed.
        return true;
    }
}
