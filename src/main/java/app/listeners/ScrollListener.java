package app.listeners;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

/**
 * Fades the series screen's toolbar in as the page scrolls, and shows the serie's name on it
 * from 256 px down (as ScrollChangeListener does on the anime screen).
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            color &= scrollY << 24 | 0xffffff;
            activity.binding.toolbar.setTitle("");
        } else {
            activity.binding.toolbar.setTitle(media.getName());
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
