/*
 * Binds each row of the Cast queue from the CastQueueManager's items: title, subtitle, bold for
 * the current item and the play controls. The row's item is tagged onto every clickable view, and
 * a CastClickListener is set on each one.
 */
package queue;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.CastClickListener;

import castqueue.CastQueueManager;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;

/**
 * The Cast queue's rows: a tap on a row, its play/pause or its upcoming buttons goes to the
 * eventListener (CastClickListener kind 7 does the work for the fragment the listener serves).
 * The current item shows play/pause, the one after it the upcoming buttons.
 */
public class QueueListAdapter extends RecyclerView.Adapter<QueueListAdapter.QueueItemViewHolder> {

    /** Who hears the row taps: an EventRouter that carries the QueueListFragment. */
    public interface OnItemClickListener {
    }

    /**
     * Not final, so it can be replaced after construction.
     */
    public OnItemClickListener eventListener;
    public final CastQueueManager provider;

    public QueueListAdapter(CastQueueManager provider, OnItemClickListener eventListener) {
        this.provider = provider;
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public QueueItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QueueItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.queue_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QueueItemViewHolder holder, int position) {
        // The adapter position indexes provider.items directly, which holds only while
        // getItemCount reports provider.getCount() for that same list.
        MediaQueueItem item = provider.items.get(position);
        MediaMetadata metadata = item.getMedia().getMetadata();
        // With no metadata the title falls back to the content id. The subtitle is set to null so
        // a recycled row doesn't keep an earlier item's text.
        holder.titleText.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : item.getMedia().getContentId());
        holder.subtitleText.setText(metadata != null ? metadata.getString(MediaMetadata.KEY_SUBTITLE) : null);
        int current = provider.getPositionByItemId(provider.getCurrentItemId());
        // Controls show only when the queue isn't detached and the current item was found (current
        // >= 0). The bold title below ignores attached.
        boolean attached = !provider.detached && current >= 0;
        holder.titleText.setTypeface(null, position == current ? Typeface.BOLD : Typeface.NORMAL);
        holder.playPause.setVisibility(attached && position == current ? View.VISIBLE : View.GONE);
        // For example, with the current item at 2, only row 3 shows the upcoming buttons. A
        // negative current leaves attached false, so no row shows them.
        holder.playUpcoming.setVisibility(attached && position == current + 1 ? View.VISIBLE : View.GONE);
        // Stop-upcoming always mirrors play-upcoming's visibility, so the two buttons appear
        // together.
        holder.stopUpcoming.setVisibility(holder.playUpcoming.getVisibility());
        RemoteMediaClient client = provider.getRemoteMediaClient();
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        // Shows the pause icon only when the remote player reports PLAYING. With no client or no
        // status it falls back to the play icon.
        holder.playPause.setImageResource(status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        for (View view : new View[]{holder.container, holder.playPause, holder.playUpcoming, holder.stopUpcoming}) {
            // Re-tagged on every bind, so a recycled view never carries a previous row's item.
            view.setTag(R.string.queue_tag_item, item);
            view.setOnClickListener(new CastClickListener(this, 7));
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with provider.items, or onBindViewHolder's get could go out of range.
        return provider.getCount();
    }

    public static class QueueItemViewHolder extends RecyclerView.ViewHolder {
        public final View container;
        public final TextView titleText;
        public final TextView subtitleText;
        public final ImageButton playPause;
        public final ImageButton playUpcoming;
        public final ImageButton stopUpcoming;

        /**
         * The row layout must hold every id looked up here; a missing one leaves its field null
         * and fails at bind.
         */
        public QueueItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            titleText = itemView.findViewById(android.R.id.text1);
            subtitleText = itemView.findViewById(android.R.id.text2);
            playPause = itemView.findViewById(R.id.play_pause);
            playUpcoming = itemView.findViewById(R.id.play_upcoming);
            stopUpcoming = itemView.findViewById(R.id.stop_upcoming);
        }
    }
}
