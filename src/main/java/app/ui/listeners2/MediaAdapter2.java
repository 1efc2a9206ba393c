package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemMovieBinding;
import ui.events.ItemClickListener;
import app.main.AppUtils;

/**
 * The home's latest row: a tap on a poster opens the title's series details. The observer that fills it sets items and context.
 */
public final class MediaAdapter2 extends RecyclerView.Adapter {
    public List<Media> items;
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media item = items.get(position);
        // Series and animes carry their title as name, movies as title.
        holder.binding.genreText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        AppUtils.loadImage(context, holder.binding.movieImage, item.getPosterPath());
        holder.binding.rootLayout.setOnClickListener(new ItemClickListener(holder, item, 2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public final MediaAdapter2 outer = MediaAdapter2.this;

        public MediaViewHolder(ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
