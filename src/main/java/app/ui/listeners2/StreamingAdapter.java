/*
 * Shows the paged live streams and opens a stream's page on tap. Each bound row's frame calls
 * DetailsScreen.open, which asks the repository for the stream's details with the API key read
 * from settings at that moment. On the main thread it starts the streaming details activity with
 * those details. The diff callback is handed to the base adapter so that list updates can be
 * matched row by row.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.data.repo.MediaRepository;
import app.databinding.StreamItemBinding;
import app.main.AppUtils;
import client.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import schedulers.Schedulers;
import v4.BaseListAdapter;

/**
 * The paged list of live streams. A tap loads the stream's details and opens its page.
 */
public final class StreamingAdapter extends BaseListAdapter<Media, StreamingAdapter.DetailsScreen> {

    /**
     * Two streams count as the same entry when their ids match. The row is rebound only when
     * Media's own equals reports a change.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The ids are compared with equals rather than ==, so two separate id objects with the
            // same value still count as the same stream.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Context context;
    public final MediaRepository repository;
    /**
     * Read on each tap rather than once, so every details request uses the API key the settings
     * hold at that moment.
     */
    public final ApiClient settings;

    public StreamingAdapter(Context context, MediaRepository repository, ApiClient settings) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DetailsScreen onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailsScreen(StreamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsScreen holder, int position) {
        Media stream = getItem(position);
        // Paged lists can hand out null placeholders, and those are bound without touching the
        // views.
        if (stream != null) {
            holder.binding.titleText.setText(stream.getName());
            AppUtils.loadImage(context, holder.binding.previewImage, stream.getPosterPath());
            // The listener is replaced on every bind, so a recycled row opens the stream it now
            // shows and not the one it showed before.
            holder.binding.itemFrame.setOnClickListener(view -> holder.open(stream));
        }
    }

    /** A stream's row. */
    public final class DetailsScreen extends RecyclerView.ViewHolder {
        public final StreamItemBinding binding;
        public final StreamingAdapter this$0 = StreamingAdapter.this;

        public DetailsScreen(StreamItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Loads the stream's details on the IO pool and opens its page with them (errors open nothing). */
        public void open(Media stream) {
            // The request runs on the IO scheduler and its result comes back on the main thread,
            // where starting the activity has to happen.
            repository.getStreamDetails(stream.getId(), settings.getSettings().getApiKey())
                    .subscribeOn(Schedulers.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(details -> {
                        Intent intent = new Intent(context, StreamingetailsActivity.class);
                        // The freshly loaded details are passed, not the list's Media, under the
                        // "movie" extra.
                        intent.putExtra("movie", details);
                        context.startActivity(intent);
                    }, error -> { });
        }
    }
}
