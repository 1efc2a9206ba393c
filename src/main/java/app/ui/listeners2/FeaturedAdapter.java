package app.ui.listeners2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.featureds.Featured;

import java.util.List;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaListRepository;
import app.data.repo.MediaRepository;
import app.databinding.FeaturedMovieBinding;
import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import client.ApiClient;

/**
 * The home's featured row: one card (item_featured) per Featured item. Each card is held by a
 * MediaListAdapter.DetailsScreen, whose listeners reach the card services kept in cards.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<MediaListAdapter.DetailsScreen> {
    public List<Featured> items;
    public Context context;
    // The home's services, handed over with each new featured list (MultiObserver2 kind 2).
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AdConfigProvider adConfig;
    public ApiClient apiClient;
    public SessionManager sessionManager;
    public MediaFetcher mediaFetcher;
    public MediaListRepository listRepository;
    // The services the cards' listeners read through their holder's adapter.
    public final MediaListAdapter cards = new MediaListAdapter();

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @NonNull
    @Override
    public MediaListAdapter.DetailsScreen onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FeaturedMovieBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_featured, parent, false, null);
        return cards.new DetailsScreen(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListAdapter.DetailsScreen holder, int position) {
        Featured featured = this.items.get(position);
        cards.context = this.context;
        cards.activity = this.context;
        holder.binding.movietitle.setText(featured.getTitle());
        AppUtils.loadImage(this.context, holder.binding.itemMovieImage, featured.getPosterPath());
    }
}
