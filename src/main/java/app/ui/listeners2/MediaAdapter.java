/*
 * Binds a list of Media into poster cards for a RecyclerView. Each bind fills the duration, title,
 * rating, poster and genre from the item. It also attaches one long-click and one click listener
 * to the card root according to the item's type, and each listener class receives the holder, the
 * item and a kind number. The list and Context are public fields set from outside and read on
 * every bind.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;

import java.util.List;
import java.util.Locale;

import app.databinding.ItemMovieBinding;
import ui.events.ItemClickListener;
import app.ui.listeners.ItemMenuClickListener2;
import app.main.AppUtils;

    public final class MediaAdapter extends RecyclerView.Adapter {
        public List<Media> items;
        public Context context;
        // the settings client whose User-Agent the external-player rows send
        public client.ApiClient apiClient;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent);
            return new MediaViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // onCreateViewHolder returns only MediaViewHolder, so this cast holds for every row.
            MediaViewHolder holder = (MediaViewHolder) viewHolder;
            if (AppUtils.isRtl(Locale.getDefault())) {
                holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
            }
            Media item = items.get(position);
            if (AppUtils.isRtl(Locale.getDefault())) {
                holder.binding.titleText.setBackgroundResource(R.drawable.bg_label_rtl);
            }


            if (item.getDuration() != null) {
                holder.binding.durationText.setText(item.getDuration());
                holder.binding.durationText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.durationText.setVisibility(View.GONE);
            }
            // This is hidden before the type switch so a recycled card does not keep the new label
            // from a previous item; only anime and serie items with newLabel 1 show it again.
            holder.binding.infoLayout.setVisibility(View.GONE);
            final String path = item.getType();
            // Movies are labelled with getTitle, while anime and series use getName. Any other
            // type sets no text or listeners here, so the card keeps what it had from its last
            // bind.
            switch (path) {
                case "anime": {
                    holder.binding.genreText.setText(item.getName());
                    holder.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(holder, item, 1));
                    holder.binding.rootLayout.setOnClickListener(new ItemMenuClickListener2(holder, item, 6));
                    if (item.getNewLabel() == 1) {
                        holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "movie": {
                    holder.binding.rootLayout.setOnLongClickListener(new TitleLongClickListener(holder, item, 1));
                    holder.binding.rootLayout.setOnClickListener(new ItemClickListener(holder, item, 3));
                    holder.binding.genreText.setText(item.getTitle());
                    break;
                }
                case "serie": {
                    holder.binding.genreText.setText(item.getName());
                    holder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener2(holder, item, 1));
                    holder.binding.rootLayout.setOnClickListener(new com.google.android.material.snackbar.a_2(holder, item, 6));
                    if (item.getNewLabel() == 1) {
                        holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }

            if (item.getPremium() == 1) {
                holder.binding.yearText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.yearText.setVisibility(View.GONE);
            }
            // The average is halved for the rating bar: a vote average of 8.4 gives 4.2 on the
            // bar, while the summary text shows the raw 8.4.
            holder.binding.ratingBar.setRating(item.getVoteAverage() / 2.0f);
            holder.binding.summaryText.setText(String.valueOf(item.getVoteAverage()));
            AppUtils.loadImage(context, holder.binding.movieImage, item.getPosterPath());
            // The label is cleared first so an item with no genres shows an empty label. Each
            // genre then overwrites the text, leaving the last genre's name: for example, [Action,
            // Drama] shows Drama.
            holder.binding.titleText.setText("");
            for (Genre episodes : item.getGenres()) {
                holder.binding.titleText.setText(episodes.getName());
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty rather than throwing.
            return items!=null ? items.size():0;
        }



        /**
         * Holds the inflated card binding. The outer and this$0 fields both refer to the enclosing
         * adapter, and both int constants are 0.
         */
        public final class MediaViewHolder extends RecyclerView.ViewHolder {

            public static final int VIEW_TYPE = 0;
            public static final int INIT_MARKER = 0;
            public final MediaAdapter outer = MediaAdapter.this;
            public final MediaAdapter this$0 = MediaAdapter.this;
            public final ItemMovieBinding binding;

            public MediaViewHolder(ItemMovieBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
