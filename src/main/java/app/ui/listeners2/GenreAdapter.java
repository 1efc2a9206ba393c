/*
 * Binds Media items into genre cards through a diffing list adapter. Items are matched by id and
 * compared with equals, so a changed item with the same id is redrawn in place. A scroll listener,
 * registered while attached, turns off staggered entry animation at the first scroll state change.
 * lastAnimatedPosition limits entry animation to positions beyond any bound before.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import app.main.AppUtils;
import app.main.ViewAnimations;
import app.ui.listeners.ActionClickListener2;
import v4.BaseListAdapter;

public final class GenreAdapter extends BaseListAdapter {

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
    public final Context context;

    /**
     * Highest position already animated. It starts at -1 so position 0 animates on first bind, and
     * since it only grows, scrolling back to earlier rows plays no animation.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Set to false by the first scroll state change and never set back to true in this class. Only
     * rows bound before any scrolling pass their position to the animation; later rows pass -1.
     */
    public boolean animate = true;
    public final int resource;

    public GenreAdapter(@NonNull Context context, int resource) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.resource = resource;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            animate = false;
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The same instance is added on attach and removed on detach, so removal finds it and the
        // adapter stops reacting to scrolling of a list it no longer feeds.
        recyclerView.addOnScrollListener(scrollListener);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder rHolder = (GenreViewHolder) holder;
        Media media = (Media) getItem(position);
        // A null item binds nothing, so a recycled holder keeps whatever it showed last.
        if (media != null) {
            if (media.getSubtitle() != null) {
                rHolder.subtitle.setVisibility(View.VISIBLE);
                rHolder.subtitle.setText(media.getSubtitle());
            } else
                rHolder.subtitle.setVisibility(View.GONE);

            // The text is cleared and then overwritten for each genre, so the label ends with the
            // last genre's name, or stays empty when the list is empty.
            rHolder.genres.setText("");
            for (Genre genre : media.getGenres()) {
                rHolder.genres.setText(genre.getName());
            }

            AppUtils.loadImage(context, rHolder.poster, media.getPosterPath());

            // Here you apply the animation when the view is bound
            View view = rHolder.itemView;
            // Example: after rows 0 to 5 have animated, binding row 3 again is skipped, while row
            // 6 animates and moves the mark to 6.
            if (position > lastAnimatedPosition) {
                ViewAnimations.animate(view, animate ? position : -1, resource);
                lastAnimatedPosition = position;
            }

            rHolder.root.setOnLongClickListener(new MediaNameLongClickListener(this, media, 0));
            rHolder.root.setOnClickListener(new ActionClickListener2(this, media, 5));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and every row inflates item_genre without attaching to parent, since
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final FrameLayout root;
        public final TextView genres,subtitle;

        public GenreViewHolder(@NonNull View itemView) {
            super(itemView);

            poster = itemView.findViewById(R.id.item_movie_image);
            root = itemView.findViewById(R.id.rootLayout);
            genres = itemView.findViewById(R.id.mgenres);
            subtitle = itemView.findViewById(R.id.substitle);
        }
    }
}
