/*
 * Final stage of the movie genre flow, created by MovieGenreSelectListener.Wrapper with the page-2
 * response. It reaches the player only through wrapper.outer.owner.player and replaces
 * movieGenreAdapter. It then sets genreIdLiveData to the picked id. On the first response for each
 * player, it also attaches an observer built from that LiveData and ResumeRequestFunction.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.b1_2;

import app.player.listeners.ResumeRequestFunction;
import app.player.ads.MediaAdapter;

import app.ui.listeners.MediaListObserver;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import responses.GenreResponse;

import uj.j_2;

public final class PlayerSourceObserver implements j_2 {
    public final MovieGenreSelectListener.Wrapper wrapper;

    /**
     * This set is separate from the sets in GenreSpinnerListener and TertiaryPlayerObserver, so
     * one player can get one observer from each class. Its weak keys do not keep a player
     * reachable.
     */
    private static final Set<Object> OBSERVED_PLAYERS = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    @Override
    @SuppressLint("SetTextI18n")
    public final void c(@NotNull Object o1) {
        final GenreResponse data = (GenreResponse) o1;
        wrapper.outer.owner.player.movieGenreAdapter = new MediaAdapter(wrapper.outer.owner.player, wrapper.outer.owner.player.clickHandler, wrapper.outer.owner.player.authManager, wrapper.outer.owner.player.settingsManager, wrapper.outer.owner.player.tokenManager, wrapper.outer.owner.player.mediaRepository);
        // Later picks only change this value; the observer attached once below keeps following it.
        wrapper.outer.owner.player.genreIdLiveData.setValue(String.valueOf(wrapper.genreId));
        // The observer is added once per player and stays until the player's lifecycle is
        // destroyed.
        if (OBSERVED_PLAYERS.add(wrapper.outer.owner.player)) {
            b1_2.b(wrapper.outer.owner.player.genreIdLiveData, new ResumeRequestFunction(wrapper.outer.owner.player)).observe(wrapper.outer.owner.player, new MediaListObserver(this, 8));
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

    public PlayerSourceObserver(MovieGenreSelectListener.Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
