/*
 * Fades the details toolbar in as the scroll view moves down, and shows the media title once the
 * scroll reaches 256 pixels. Each scroll change recomputes the colour from the current offset.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollChangeListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity activity = this.activity;
        Media media = this.media;
        int v = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // The mask keeps only the alpha bits of 0xE6 that the offset also has. At v = 0 the
        // toolbar is fully transparent, at v = 128 the alpha becomes 0x80, and from 256 up the
        // full 0xE6 alpha is used.
        if (v < 256) {
            // Below 256 px the scroll offset masks the toolbar colour's alpha
            color &= v << 24 | 0xffffff;
            // The title is cleared and hidden while the toolbar is still fading.
            activity.binding.about_show.setText("");
            activity.binding.about_show.setVisibility(View.GONE);
        } else {
            // Past the threshold, the title shows the media's title.
            activity.binding.about_show.setText(media.getTitle());
            activity.binding.about_show.setVisibility(View.VISIBLE);
        }

        activity.binding.toolbar.setBackgroundColor(color);
    }
}
