package app.player.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.databinding.ItemStreamSourceBinding;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import streams.StreamSource;

/**
 * The player's server list: one row per stream of the title that plays, by server name. Tapping
 * a row goes through com.stripe.android.view.t_2 kind 10 (embed page, resolver or direct play).
 */
public final class PlayerHost extends RecyclerView.Adapter<PlayerHost.Callback> {
    public List<StreamSource> streams;
    public ApiClient apiClient;
    /** The player screen the list shows on. */
    public Activity activity;
    public EasyPlexMainPlayer player;
    /** The link built for the server picked last. */
    public MediaLinkBuilder mediaLink;

    public final class Callback extends RecyclerView.ViewHolder {
        public final ItemStreamSourceBinding binding;
        public final PlayerHost host = PlayerHost.this;

        public Callback(ItemStreamSourceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return streams != null ? streams.size() : 0;
    }

    @Override
    public Callback onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Callback(ItemStreamSourceBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Callback holder, int position) {
        StreamSource source = streams.get(position);
        holder.binding.serverName.setText(source.getServer());
        holder.binding.serverName.setOnClickListener(new com.stripe.android.view.t_2(holder, source, 10));
    }
}
