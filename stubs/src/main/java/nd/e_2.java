// Stands in for android-youtube-player's YouTubePlayer under its shrunk name (nd.e_2): holds the
// real player; f = loadVideo(videoId, startSeconds).
package nd;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class e_2 {
    public final YouTubePlayer player;

    public e_2(YouTubePlayer player) {
        this.player = player;
    }

    public void f(String videoId, float startSeconds) {
        player.loadVideo(videoId, startSeconds);
    }
}
