// Stands in for android-youtube-player's AbstractYouTubePlayerListener under its shrunk name
// (od.a_2): it is a real one; onReady comes to o with the player as an nd.e_2.
package od;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public abstract class a_2 extends AbstractYouTubePlayerListener {

    public void o(nd.e_2 youTubePlayer) {
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        o(new nd.e_2(youTubePlayer));
    }
}
