/*
 * Handles a pick in the TV genre list: it stores the position, shows the genre name in genreTitle,
 * and requests series for that genre with page argument 1. Wrapper then requests page 2 and hands
 * the result to SecondaryPlayerObserver. SecondaryPlayerObserver swaps tvGenreAdapter and
 * republishes the genre id.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import app.player.listeners.GenreListObserver;

import com.valsavex.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

import uj.j_2;

public final class TvGenreSelectListener implements AdapterView.OnItemSelectedListener {
  public final GenreListObserver owner;

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  // Requests the second page once the first one has arrived.
  public final class Wrapper implements j_2 {
    /**
     * Passed from onItemSelected to the page-2 request and read by SecondaryPlayerObserver through
     * the wrapper.
     */
    public final int genreId;

    public final TvGenreSelectListener outer;

    Wrapper(int genreId) {
      this.genreId = genreId;
      this.outer = TvGenreSelectListener.this;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void c(@NotNull Object o1) {
      final GenreResponse data = (GenreResponse) o1;
      owner.player.mediaRepository.api.getSeriesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 2)
          .i(lk.a_2.b)
          .f(tj.b_2.a())
          .d(new SecondaryPlayerObserver(this));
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
    owner.player.genrePosition = position;
    // The adapter's items must be Genre objects; anything else makes this cast throw
    // ClassCastException.
    final Genre genre = (Genre) parent.getItemAtPosition(position);
    final int genreId = genre.getId();
    final String genreName = genre.getName();
    owner.player.binding.genreTitle.setText(genreName);
    // The API key is read from the current settings on every pick, not cached in this listener.
    owner.player.mediaRepository.api.getSeriesByGenre(genreId, owner.player.settingsManager.getSettings().apiKey, 1)
        .i(lk.a_2.b)
        .f(tj.b_2.a())
        .d(new Wrapper(genreId));
  }

  public TvGenreSelectListener(GenreListObserver owner) {
    this.owner = owner;
  }
}
