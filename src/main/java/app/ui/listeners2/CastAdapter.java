/*
 * Turns a list of Cast entries into rows inflated from item_popular_casters. onCreateViewHolder
 * only inflates. onBindViewHolder fills the photo, name and gender label, then attaches an
 * ActionClickListener to the row's root. The caller sets the public items and context fields.
 * context must be set before binding, because image loading uses it rather than the parent's
 * context.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ActionClickListener;
import app.main.AppUtils;

import com.valsavex.R;
import com.valsavex.data.model.credits.Cast;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's popular casters row: photo, name and actor/actress of each cast member. A tap opens
 * the cast member's page with the Cast in the extra "cast".
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.CastViewHolder> {

    /**
     * Starts empty. The caller must replace it and notify the adapter for the rows to change.
     */
    public List<Cast> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public CastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CastViewHolder holder, int position) {
        Cast cast = items.get(position);
        AppUtils.loadImage(context, holder.image, cast.getProfilePath());
        holder.title.setText(cast.getName());
        // Gender 1 shows the actress label. Every other value, including 0, shows actor.
        if (cast.getGender() == 1) {
            holder.genres.setText(R.string.actress);
        } else {
            holder.genres.setText(R.string.actor);
        }
        // A new listener is built on each bind, so a recycled row always carries the cast at its
        // current position.
        holder.root.setOnClickListener(new ActionClickListener(holder, cast, 5));
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        /**
         * Lets code that is handed only the holder reach the adapter's context.
         */
        public final CastAdapter adapter = CastAdapter.this;

        public final TextView title;
        public final ImageView image;
        public final TextView genres;
        public final ConstraintLayout root;

        /**
         * Each id must exist in item_popular_casters. A missing one leaves its field null, and
         * binding then throws.
         */
        public CastViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.casttitle);
            this.genres = view.findViewById(R.id.mgenres);
            this.image = view.findViewById(R.id.itemCastImage);
            this.root = view.findViewById(R.id.rootLayout);
        }
    }
}
