package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

/**
 * Long-press toast of the media name. Kind 0 expects a MediaListAdapter holder and every other
 * kind a MediaListAdapter2 holder; otherwise the cast throws ClassCastException.
 */
public final class EpisodeLongClickListener implements View.OnLongClickListener {
    public final int kind; // 0=media card adapter; 1=episode list
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    public EpisodeLongClickListener(RecyclerView.ViewHolder holder, Media media, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the click listener does not fire on
                // release.
                return true;
            }
            default: {
                MediaListAdapter2.MediaViewHolder holder = (MediaListAdapter2.MediaViewHolder) this.holder;
                Media media = this.media;
                Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }
}
