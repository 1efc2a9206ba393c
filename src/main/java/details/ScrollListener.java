package details;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * Fades the movie page's toolbar in as the page scrolls, and shows the title on it from 256 px
 * down (as the series page does).
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollListener(MovieDetailsActivity activity, Media media) {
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
            activity.binding.toolbar.setTitle(media.getTitle());
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
