package speedhelper;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * What the speed dialog works on: the screen it shows over and the player whose speed it sets.
 */
public final class PlaybackSpeedHelper {
    public final Activity activity;
    public final ExoPlayer player;

    public PlaybackSpeedHelper(Activity activity, ExoPlayer player) {
        this.activity = activity;
        this.player = player;
    }
}
