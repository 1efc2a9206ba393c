/*
 * Backs a horizontal RecyclerView with three parallel lists indexed by position: names and images
 * always grow together, while members is filled only by setCast. Each of bind, setCast and
 * setItems clears all three before refilling and then calls notifyDataSetChanged, so the last call
 * decides what the row shows. Rows inflate item_popular_casters, and a row gets a click listener
 * only when a Cast sits at its position.
 */
package app.seasons;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.ui.casts.CastDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import client.ApiClient;

/**
 * The horizontal row under a serie's overview. With the server as metadata source (imdb true) it
 * lists what the serie itself holds (bind); with IMDb as source it lists the cast the IMDb
 * lookup returned (setCast). A cast member's row opens their page (extra "cast"), as the home's
 * casters list does.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.RowHolder> {

    public final ApiClient settings;
    public final Context context;
    public final boolean imdb;
    public final List<String> names = new ArrayList<>();
    public final List<String> images = new ArrayList<>();
    /**
     * Empty after bind or setItems; after setCast its size equals that of names.
     */
    public final List<Cast> members = new ArrayList<>();

    public EpisodeAdapter(ApiClient settings, Context context, boolean imdb) {
        this.settings = settings;
        this.context = context;
        this.imdb = imdb;
    }

    /**
     * The serie's own entries, by name and still image.
     */
    public void bind(List<Episode> episodes) {
        names.clear();
        images.clear();
        // Clearing members here drops the click targets a previous setCast left, so episode rows
        // never open a cast page.
        members.clear();
        // A null list leaves the row empty instead of throwing; the same holds in setCast and
        // setItems.
        if (episodes != null) {
            for (Episode episode : episodes) {
                names.add(episode.getName());
                images.add(episode.getStillPath());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The cast members, by name and profile image.
     */
    public void setCast(List<Cast> cast) {
        names.clear();
        images.clear();
        members.clear();
        if (cast != null) {
            for (Cast member : cast) {
                names.add(member.getName());
                images.add(member.getProfilePath());
                members.add(member);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Related titles, by name and poster.
     */
    public void setItems(List<Media> relateds) {
        names.clear();
        images.clear();
        members.clear();
        if (relateds != null) {
            for (Media media : relateds) {
                names.add(media.getName());
                images.add(media.getPosterPath());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A layout manager already set on the RecyclerView is kept; a horizontal one is supplied
        // only when none exists, since RecyclerView lays out nothing without one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_casters, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.title.setText(names.get(position));
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.placeholder_icon).into(holder.image);
        // The bounds check covers episode and related rows, where members is empty: after bind
        // with 3 episodes, members.size() is 0, so every position gets null. Setting a null
        // listener also clears one a recycled holder kept from an earlier cast row.
        Cast member = position < members.size() ? members.get(position) : null;
        holder.itemView.setOnClickListener(member == null ? null
                : v -> context.startActivity(new Intent(context, CastDetailsActivity.class).putExtra("cast", member)));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public RowHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemCastImage);
            title = itemView.findViewById(R.id.casttitle);
        }
    }
}
