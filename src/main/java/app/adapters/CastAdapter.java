/*
 * Binds a list of Cast entries to cards that show a photo, a name and an actress or actor label,
 * with a one-time entry animation per position and a click handler. DIFF_CALLBACK lets the base
 * list adapter compute updates, onCreateViewHolder inflates each card into a CastViewHolder, and
 * onBindViewHolder fills it. A scroll listener added on attach stops using the position as the
 * animation argument once scrolling starts.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActionClickListener2;
import app.main.AppUtils;
import app.main.ViewAnimations;

import com.valsavex.R;
import com.valsavex.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

import v4.BaseListAdapter;

public final class CastAdapter extends BaseListAdapter {

    /**
     * Items match when the old item's id, turned into a String, equals the new item's id; contents
     * match by Cast.equals.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Cast) oldItem).equals((Cast) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast cast = (Cast) oldItem;
            Cast cast2 = (Cast) newItem;
            return String.valueOf(cast.getId()).equals(cast2.getId());
        }
    };

    public final Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll-state change and never set back in this class; after that,
     * animations are passed -1 instead of the position.
     */
    public boolean animateItems = true;
    /**
     * Animation resource passed to ViewAnimations.animate for each newly reached position.
     */
    public final int animationResId;

    public CastAdapter(Context context, int i) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationResId = i;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                CastAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CastViewHolder holder = (CastViewHolder) viewHolder;
        Cast datas = (Cast) getItem(position);

        // A null item is left unbound, so the recycled view keeps what it last showed.
        if (datas != null) {
            AppUtils.loadImage(context, holder.image, datas.getProfilePath());
            View view = holder.itemView;
            int i = animationResId;
            // Only positions beyond lastAnimatedPosition animate, so scrolling back does not
            // replay them; after binding 0 to 5, rebinding 3 skips the animation.
            if (position > lastAnimatedPosition) {
                ViewAnimations.animate(view, animateItems ? position : -1, i);
                lastAnimatedPosition = position;
            }

            holder.title.setText(datas.getName());

            // Gender 1 gets the actress label; every other value, including 0, gets actor.
            if (datas.getGender() == 1) {
                holder.genres.setText(R.string.actress);
            } else {
                holder.genres.setText(R.string.actor);
            }
            // Clicks go to ActionClickListener2 with this adapter, the item and code 1.
            holder.root.setOnClickListener(new ActionClickListener2(this, datas, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(inflate);
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final TextView genres;
        public final ConstraintLayout root;

        public CastViewHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.casttitle);
            this.genres = view.findViewById(R.id.mgenres);
            this.image = view.findViewById(R.id.itemCastImage);
            this.root = view.findViewById(R.id.rootLayout);
        }
    }
}
