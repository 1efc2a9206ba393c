package com.valsavex.ui.trailer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.stripe.android.stripe3ds2.views.d_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import app.main.AppUtils;
import client.ApiClient;
import injection.Injector;

/**
 * A title's trailer (extra "movie"): the YouTube video, or the trailer link in the built-in
 * player, with the poster, title, genres and overview, and a button to the title's page.
 */
public class TrailerPreviewActivity extends AppCompatActivity {

  public ApiClient settingsManager;

  public YouTubePlayerView playerView;
  public Media media;
  public final MutableLiveData<Media> movie = new MutableLiveData<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Injector.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trailer_preview);
    playerView = findViewById(R.id.youtube_player_view);
    media = getIntent().getParcelableExtra("movie");
    if (media == null) {
      finish();
      return;
    }
    // d_2's default kind loads the trailer by the source setting and fills the page.
    movie.observe(this, new d_2(this, 9));
    movie.setValue(media);
  }

  /** The YouTube video when there is an id, else the trailer link. */
  public void loadTrailers(String id, String title, String backdrop, String url) {
    if (id != null && !id.isEmpty()) {
      loadTrailer(id, title, backdrop, true);
    } else if (url != null && !url.isEmpty()) {
      loadTrailer(url, title, backdrop, false);
    }
  }

  /** A YouTube video id plays in the page's YouTube player; a link plays in the built-in player. */
  public void loadTrailer(String link, String name, String backdrop, boolean youtube) {
    if (youtube) {
      playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
          youTubePlayer.loadVideo(link, 0);
        }
      });
    } else {
      AppUtils.startPlayer(this, link, media, settingsManager);
    }
  }

  public void loadPoster(String path) {
    AppUtils.loadImage(this, (ImageView) findViewById(R.id.image_movie_poster), path);
  }

  public void loadTitle(String title) {
    ((TextView) findViewById(R.id.movietitle)).setText(title);
  }

  public void loadOverview(String overview) {
    ((TextView) findViewById(R.id.text_overview_label)).setText(overview);
  }

  public void loadGenres(List<Genre> genres) {
    StringBuilder names = new StringBuilder();
    if (genres != null) {
      for (Genre genre : genres) {
        if (names.length() > 0) {
          names.append(", ");
        }
        names.append(genre.getName());
      }
    }
    ((TextView) findViewById(R.id.mgenres)).setText(names);
  }

  /** The YouTube player follows the page's lifecycle. */
  public void initPlayerControls() {
    getLifecycle().addObserver(playerView);
  }

  public void initCloseButton() {
    findViewById(R.id.bt_close).setOnClickListener(v -> finish());
  }

  /** The watch button opens the title's page. */
  public void bindMedia(Media media) {
    findViewById(R.id.ButtonPlayTrailer).setOnClickListener(v -> {
      Intent intent = new Intent(this, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      startActivity(intent);
      finish();
    });
  }
}
