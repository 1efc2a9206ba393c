/*
 * RecyclerView adapter that lists the stream sources of the playing episode, one row per source,
 * each showing server and language, with a status icon for sources whose status is 1. Tapping a
 * server name hands the holder and the source to a click router. The fields loader and
 * playbackRequest are shared with the quality callback, which stores a built request in
 * playbackRequest and loads it.
 */
package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStreamBinding;

import java.util.List;

import client.ApiClient;
import app.model.media.MediaLinkBuilder;
import streams.StreamSource;
import app.clicks.DialogClickRouter;

public final class EpisodeAdapter extends RecyclerView.Adapter {
    public Context context;
    public com.valsavex.ui.player.activities.EasyPlexMainPlayer loader;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<StreamSource> episodes;
    public ApiClient presenter;
    public MediaLinkBuilder playbackRequest;

    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        // the adapter this holder belongs to
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final ItemStreamBinding binding;

        public EpisodeViewHolder(ItemStreamBinding itemStreamBinding) {
            super(itemStreamBinding.getRoot());
            this.binding = itemStreamBinding;
        }

    }

    @Override
    public int getItemCount() {
        if (this.episodes != null) {
            return this.episodes.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        StreamSource item = episodeViewHolder.adapter.episodes.get(position);
        // The label is the server, a spaced hyphen, then the language; for example, server A with
        // language EN shows "A - EN".
        episodeViewHolder.binding.serverName.setText(item.getServer() + " - " + item.getLang());
        if (item.getStatus() == 1) {
            episodeViewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
        } else {
            episodeViewHolder.binding.statusIcon.setVisibility(View.GONE);
        }
        // A new listener is built on every bind, so a recycled holder always carries the source
        // for its current position.
        episodeViewHolder.binding.serverName
                .setOnClickListener(new DialogClickRouter(episodeViewHolder, item, 12));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemStreamBinding binding = ItemStreamBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new EpisodeViewHolder(binding);
    }
}
