package app.player.ads;

import android.content.Context;

import com.valsavex.data.local.entity.Media;

import app.main.AppUtils;

/**
 * The live-streams list's adapter, as far as its ad callbacks reach it: the row that hosts an ad
 * and the playback that starts once the ad is closed.
 */
public class StreamingAdapter {

    public Context context;

    public StreamingAdapter(Context context) {
        this.context = context;
    }

    /** Plays the stream's link in the built-in player. */
    public static void playMedia(StreamingAdapter adapter, Media media) {
        AppUtils.playStreaming(adapter.context, media.getLink(), media, null);
    }

    /** A row of the list that hosts an ad; it keeps the adapter it belongs to. */
    public class AdHostHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingAdapter this$0 = StreamingAdapter.this;
    }
}
