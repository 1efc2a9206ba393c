/*
 * Shows a list of Media that setItems replaces as a whole, redrawing every row each time. Each
 * bound row shows a title and a poster. It also gets a fresh click listener of kind 10 carrying
 * the holder and the item. ViewHolder keeps the inflated binding and a reference back to its
 * adapter.
 */
package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.databinding.StreamItemBinding;
import app.main.AppUtils;
import app.ui.listeners.ActionClickListener2;

/**
 * The live streams related to the one a stream's page shows; a tap opens that stream's page in
 * place of the current one.
 */
public class RelatedStreamingAdapter extends RecyclerView.Adapter<RelatedStreamingAdapter.ViewHolder> {

    public final Context context;
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    public List<Media> items = new ArrayList<>();

    public RelatedStreamingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Media> items) {
        // Null becomes an empty list, so getItemCount never dereferences null. A non-null list is
        // kept as given, not copied.
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(StreamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Media item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        AppUtils.loadImage(context, holder.binding.previewImage, item.getPosterPath());
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click target.
        holder.binding.itemFrame.setOnClickListener(new ActionClickListener2(holder, item, 10));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final StreamItemBinding binding;
        public final RelatedStreamingAdapter adapter = RelatedStreamingAdapter.this;

        public ViewHolder(StreamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
