/*
 * Handles a pick in the episode genre list: it stores the position on the player, shows the genre
 * name, and requests episodes for that genre with page argument 1. The inner Wrapper takes that
 * response, requests page 2, and hands the result to TertiaryPlayerObserver.
 * TertiaryPlayerObserver then rebuilds the episode adapter and publishes the genre id. All shared
 * state lives on owner.player, whose repository and settings are read at the moment each request
 * is made.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import app.player.listeners.EpisodeGenresLoadObserver;

import com.valsavex.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

import uj.j_2;

public final class EpisodeGenreSelectListener implements AdapterView.OnItemSelectedListener {
  public final EpisodeGenresLoadObserver owner;

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  // Requests the second page once the first one has arrived.
  public final class Wrapper implements j_2 {
    /**
     * Carries the picked id so the page-2 request and TertiaryPlayerObserver use the same genre as
     * page 1.
     */
    public final int genreId;

    /**
     * Lets TertiaryPlayerObserver reach owner.player through wrapper.outer.
     */
    public final EpisodeGenreSelectListener outer;

    Wrapper(int genreId) {
      this.genreId = genreId;
      this.outer = EpisodeGenreSelectListener.this;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull Object o1) {
      final GenreResponse data = (GenreResponse) o1;
      owner.player.mediaRepository.api.getEpisodesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 2)
          .i(lk.a_2.b)
          .f(tj.b_2.a())
          .d(new TertiaryPlayerObserver(this));
    }

    @Override
    public void a(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void b(@NotNull vj.b_2 d) {
    }
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View selectedView, int position,
      long id) {
    // The adapter's items must be Genre objects; any other type makes this cast throw
    // ClassCastException.
    final Genre genre = (Genre) parent.getItemAtPosition(position);
    final int genreId = genre.getId();
    final String genreName = genre.getName();
    owner.player.genrePosition = position;
    owner.player.binding.episodeGenreTitle.setText(genreName);
    owner.player.mediaRepository.api.getEpisodesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 1)
        .i(lk.a_2.b)
        .f(tj.b_2.a())
        .d(new Wrapper(genreId));
  }

  public EpisodeGenreSelectListener(EpisodeGenresLoadObserver owner) {
    this.owner = owner;
  }
}
