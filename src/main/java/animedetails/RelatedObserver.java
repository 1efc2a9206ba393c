package animedetails;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsavex.ui.animes.AnimeDetailsActivity;

import ads.AdSource;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;

/**
 * The anime screen's related titles when they come from the remote (TMDB) source: the titles the
 * request returned fill the related adapter the detail observer made, shown in the related row.
 */
public final class RelatedObserver implements Observer<Object> {
    public final int kind;
    public final AnimeDetailsActivity activity;

    public RelatedObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        AdSource related = (AdSource) value;
        activity.relatedAdapter.setItems(related.getResults());
        activity.binding.rcv_related_series.setAdapter(activity.relatedAdapter);
        activity.binding.rcv_related_series.setHasFixedSize(true);
        activity.binding.rcv_related_series.setNestedScrollingEnabled(false);
        activity.binding.rcv_related_series.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.rcv_related_series.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
    }
}
