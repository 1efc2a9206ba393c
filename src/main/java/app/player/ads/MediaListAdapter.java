/*
 * RecyclerView adapter that lists stream sources, one row per source showing its server name. The
 * list, context, API client, link builder and player activity are public fields set from outside.
 * A tap on a row's name goes to DialogClickRouter with code 10, together with that row's holder
 * and source.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import client.ApiClient;
import app.clicks.DialogClickRouter;
import app.databinding.ItemStreamSourceBinding;
import app.model.media.MediaLinkBuilder;
import streams.StreamSource;

import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.ItemViewHolder> {
    public com.valsavex.ui.player.activities.EasyPlexMainPlayer presenter;
    public List<StreamSource> items;
    public Context context;
    public ApiClient dataSource;
    public MediaLinkBuilder helper;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * Lets click listeners that receive only the holder reach the enclosing adapter's fields.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final ItemStreamSourceBinding binding;

        public ItemViewHolder(ItemStreamSourceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final MediaListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two-argument view binding inflate does not attach the row to parent; RecyclerView
        // attaches it itself.
        return new MediaListAdapter.ItemViewHolder(ItemStreamSourceBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(MediaListAdapter.ItemViewHolder holder, int position) {
        // position stays within the list because getItemCount reported its size.
        final StreamSource item = this.items.get(position);


        holder.binding.serverName.setText(item.getServer());
        holder.binding.serverName.setOnClickListener(new DialogClickRouter(holder, item, 10));
    }
}
