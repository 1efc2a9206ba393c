package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.repo.MediaRepository;
import app.main.AppUtils;
import app.managers.AdConfigProvider;
import app.managers.SessionManager;
import client.ApiClient;

/**
 * The home screen's latest-episodes row. EpisodeListObserver (kind 1) hands it the episodes and
 * the app's services, then notifies it. Tapping a row opens the episode's screen
 * (EpisodeDetailsActivity, extra "movie"), which runs the play gate and plays the episode.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.ViewHolder> {

    public List<LatestEpisodes> items = new ArrayList<>();
    public Context context;
    public ApiClient apiClient;
    public MediaRepository mediaRepository;
    public AdConfigProvider adConfigProvider;
    public SessionManager sessionManager;
    /** The webview ad countdown of the row's play gate, while one runs. */
    public CountDownTimer countdown;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * One latest episode: the show, "S1E2" and the episode's name, on its still.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static int initState;

        public final LatestEpisodesAdapter adapter;
        public final LatestEpisodesAdapter outer;
        public final ImageView image;
        public final TextView title;
        public final TextView overview;

        public ViewHolder(LatestEpisodesAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.outer = adapter;
            this.image = itemView.findViewById(R.id.episode_image);
            this.title = itemView.findViewById(R.id.episode_title);
            this.overview = itemView.findViewById(R.id.episode_overview);
            itemView.findViewById(R.id.episode_download).setVisibility(View.GONE);
            itemView.findViewById(R.id.episode_menu).setVisibility(View.GONE);
        }

        public void bind(LatestEpisodes episode) {
            title.setText(episode.getName() + " : S" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber());
            overview.setText(episode.getEpisodeName());
            Glide.with(adapter.context).load(episode.getStillPath()).placeholder(R.drawable.placeholder_poster).into(image);
            itemView.setOnClickListener(v -> open(episode));
        }

        /**
         * Opens the episode's screen, which plays it past the play gate.
         */
        public void open(LatestEpisodes episode) {
            Intent intent = new Intent(adapter.context, EpisodeDetailsActivity.class);
            intent.putExtra("movie", episode);
            adapter.context.startActivity(intent);
        }

        /**
         * Past the play gate: the episode's own link plays in the built-in player.
         */
        public void onLoadStream(LatestEpisodes episode) {
            playEpisode(this, episode, episode.getLink());
        }

        /**
         * Plays the given link of the episode in the built-in player.
         */
        public static void playEpisode(ViewHolder holder, LatestEpisodes episode, String url) {
            AppUtils.startPlayer(holder.adapter.context, url, episode, holder.adapter.apiClient);
        }
    }
}
