/*
 * Loads media for the genre picked in the spinner with a single request, with no second page. On
 * each response it swaps in a fresh MediaAdapter for genreAdapter and publishes the genre id
 * through genreIdLiveData. The first response for a given player also attaches an observer to a
 * value derived from that LiveData. Later picks reuse that observer and only change the id.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.m_2;

import app.player.ads.MediaAdapter;

import com.valsavex.data.model.genres.Genre;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import responses.GenreResponse;

import uj.j_2;

public final class GenreSpinnerListener
    implements AdapterView.OnItemSelectedListener {
  public final EasyPlexMainPlayer player;
  /**
   * Static, so one set is shared by every listener instance. WeakHashMap keys do not keep a player
   * reachable, and add returns false for a player already present.
   */
  private static final Set<Object> OBSERVED_PLAYERS = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View selectedView, int pos, long id) {
    final Genre genre =
        (Genre) parent.getItemAtPosition(pos);
    // Held in a local so the anonymous callback below can read it when the response arrives.
    final int genreId = genre.getId();
    final String genreName = genre.getName();
    player.binding.spinnerGenreTitle.setText(
        genreName);
    player.mediaRepository.api.getMediaByGenre(genreId, player.settingsManager.getSettings().apiKey)
        .i(lk.a_2.b)
        .f(tj.b_2.a())
        .d(
            new j_2() {

              @Override
              @SuppressLint("SetTextI18n")
              public final void c(@NotNull Object o1) {
                final GenreResponse data = (GenreResponse) o1;
                // Every response replaces genreAdapter with a new adapter.
                player.genreAdapter =
                    new MediaAdapter(player, player.clickHandler, player.authManager,
                        player.settingsManager, player.tokenManager, player.mediaRepository);
                // The id is published as a string, so genre 28 becomes "28".
                player.genreIdLiveData.setValue(
                    String.valueOf(genreId));
                // The observer is added once per player and stays until the player's lifecycle is
                // destroyed.
                if (OBSERVED_PLAYERS.add(player)) {
                  b1_2.b(player.genreIdLiveData,
                          new com.stripe.android.financialconnections.a_2(player, 12))
                      .observe(player, new m_2(GenreSpinnerListener.this, 7));
                }
              }

              @Override
              public final void a(@NotNull Throwable e1) {
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void b(@NotNull vj.b_2 d) {
              }
            });
  }

  public GenreSpinnerListener(EasyPlexMainPlayer player) {
    this.player = player;

  }
}
