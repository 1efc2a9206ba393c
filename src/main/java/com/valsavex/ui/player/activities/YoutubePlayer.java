package com.valsavex.ui.player.activities;

import app.main.AppUtils;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valsavex.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Plays the video whose link arrives in the "link" intent extra.
 */
public class YoutubePlayer extends AppCompatActivity {

    public nd.e_2 youTubePlayer;
    public YouTubePlayerView playerView;

    @Override
    public final void onBackPressed() {
        if (playerView.isFullScreen()) {
            playerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(@NotNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The player menu that android-youtube-player 10 kept in the view's default UI controller was
        // closed here; version 11 (the one served) builds no default UI controller, so no menu is open.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_example);
        playerView = findViewById(R.id.youtube_player_view);
        AppUtils.configureWindow(YoutubePlayer.this, true, 0);
        AppUtils.configureSystemUi(YoutubePlayer.this);
        String link = getIntent().getStringExtra("link");
        getLifecycle().addObserver(playerView);

        YouTubePlayerView youTubePlayerView = playerView;

        // Starts the video from the intent as soon as the player is ready.
        od.a_2 listener = new od.a_2() {
            @Override
            public final void o(nd.e_2 youTubePlayer) {
                // youTubePlayer stays null until the player reports ready, so code that reads it
                // earlier must allow for null.
                YoutubePlayer.this.youTubePlayer = youTubePlayer;
                // link is null when the intent has no "link" extra; it is passed on as is.
                youTubePlayer.f(link, 0);
            }
        };

        // Throws NullPointerException before the listener is attached if the layout has no
        // youtube_player_view.
        Objects.requireNonNull(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(listener);
    }
}
