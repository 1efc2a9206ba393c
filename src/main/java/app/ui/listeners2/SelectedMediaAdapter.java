/*
 * Binds media items into compact chosen-item rows, inflated through data binding from the
 * row_item_choosed layout. Each row shows an optional label, a title and click handlers chosen by
 * media type, a premium badge, the poster and the last genre name. Unlike the movie-card adapters,
 * it shows no rating and no new-episodes badge. A null item list gives no rows.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.databinding.EpisodeItemBinding2;
import app.main.AppUtils;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SelectedMediaAdapter
extends RecyclerView.Adapter<SelectedMediaAdapter.SelectedMediaViewHolder> {
    public Context context;
    /**
     * May be null; getItemCount then returns 0.
     */
    public List<Media> items;

    @Override
    public final void onBindViewHolder(SelectedMediaViewHolder selectedMediaViewHolder, int n2) {
        Media media = this.items.get(n2);
        if (media.getLabel() != null) {
            selectedMediaViewHolder.binding.countText.setText(media.getLabel());
            selectedMediaViewHolder.binding.countText.setVisibility(View.VISIBLE);
        } else {
            // Without a label the count view is hidden.
            selectedMediaViewHolder.binding.countText.setVisibility(View.GONE);
        }
        String string2 = media.getType();
        // An item without a type throws NullPointerException here.
        Objects.requireNonNull(string2);
        // Matches exact, case-sensitive values; any other type falls to default and sets no title
        // or listeners.
        switch (string2) {
            default: {
                break;
            }
            case "anime": {
                selectedMediaViewHolder.binding.durationText.setText(media.getName());
                selectedMediaViewHolder.binding.container.setOnLongClickListener(new MediaLongClickListener(selectedMediaViewHolder, media, 0));
                selectedMediaViewHolder.binding.container.setOnClickListener(new ActionClickListener(selectedMediaViewHolder, media,2));
                break;
            }
            case "serie": {
                selectedMediaViewHolder.binding.durationText.setText(media.getName());
                selectedMediaViewHolder.binding.container.setOnLongClickListener(new MediaLongClickHandler(selectedMediaViewHolder, media, 0));
                selectedMediaViewHolder.binding.container.setOnClickListener(new com.stripe.android.stripe3ds2.views.a_2(selectedMediaViewHolder, media,3));
                break;
            }
            case "movie": {
                selectedMediaViewHolder.binding.container.setOnLongClickListener(new MediaLongClickListener(selectedMediaViewHolder, media, 0));
                selectedMediaViewHolder.binding.container.setOnClickListener(new ActionClickListener2(selectedMediaViewHolder, media,2));
                selectedMediaViewHolder.binding.durationText.setText(media.getTitle());
            }
        }
        // Only a premium flag of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (media.getPremium() != 1) {
            selectedMediaViewHolder.binding.subtitleText.setVisibility(View.GONE);
        } else {
            selectedMediaViewHolder.binding.subtitleText.setVisibility(View.VISIBLE);
        }
        Context context = this.context;
        AppUtils.loadImage(context, selectedMediaViewHolder.binding.icon, media.getPosterPath());
        // Cleared so an item without genres shows empty text; each loop pass overwrites it, so
        // only the last genre's name remains.
        selectedMediaViewHolder.binding.titleText.setText("");
        Iterator<Genre> iterator = media.getGenres().iterator();
        while (iterator.hasNext()) {
            selectedMediaViewHolder.binding.titleText.setText(iterator.next().getName());
        }
    }

    @Override
    public final SelectedMediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int n2) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int initMarker = EpisodeItemBinding2.NO_FLAGS;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself. The cast needs
        // the layout's generated binding to be EpisodeItemBinding2, or a ClassCastException
        // follows.
        return new SelectedMediaViewHolder((EpisodeItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_item_choosed, viewGroup, false, null));
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class SelectedMediaViewHolder
    extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final EpisodeItemBinding2 binding;
        public final SelectedMediaAdapter adapter = SelectedMediaAdapter.this;

        /**
         * Keeps the binding so onBindViewHolder can set the row's views directly.
         */
        public SelectedMediaViewHolder(EpisodeItemBinding2 episodeItemBinding2) {
            super(episodeItemBinding2.getRoot());
            this.binding = episodeItemBinding2;
        }
    }
}
