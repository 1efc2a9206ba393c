/*
 * Shows a filmography of Media items as cards with a title and a poster, using DIFF_CALLBACK to
 * match items by id and contents by equals. onCreateViewHolder inflates item_filmographie through
 * data binding, and onBindViewHolder fills that binding and sets the card's click handler.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFilmographieBinding;
import app.main.AppUtils;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import v4.BaseListAdapter;

public final class FilmographyAdapter extends BaseListAdapter {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint({"DiffUtilEquals"})
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media) oldItem).equals((Media) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            // The old item's getId must be non-null, or this throws NullPointerException.
            return ((Media) oldItem).getId().equals(((Media) newItem).getId());
        }
    };
    public final Context context;

    public FilmographyAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilmographyViewHolder filmographyViewHolder = (FilmographyViewHolder) viewHolder;
        Media datas = (Media) getItem(i);
        filmographyViewHolder.binding.titleText.setText(datas.getTitle());
        // The click handler is built from the holder, the item and code 1, and is replaced on
        // every bind.
        filmographyViewHolder.binding.itemContainer.setOnClickListener(new com.stripe.android.view.c_2(filmographyViewHolder, datas, 1));
        AppUtils.loadImage(context, filmographyViewHolder.binding.posterImage, datas.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated against the parent without attaching, since RecyclerView attaches the holder's
        // root itself.
        ItemFilmographieBinding binding = (ItemFilmographieBinding) DataBindingUtil.inflate(inflater, R.layout.item_filmographie, parent, false, null);
        return new FilmographyViewHolder(binding);
    }

    public final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemFilmographieBinding binding;
        /**
         * Inner class, so each holder keeps a reference to its enclosing adapter, exposed here as
         * adapter.
         */
        public final FilmographyAdapter adapter = FilmographyAdapter.this;

        public FilmographyViewHolder(ItemFilmographieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
