/*
 * Final stage of the TV genre flow, created by TvGenreSelectListener.Wrapper with the page-2
 * response. It replaces tvGenreAdapter and sets genreIdLiveData to the picked id. Unlike the movie
 * and episode observers, it attaches a fresh observer on every response. Before doing so, it
 * removes the player's observers from the LiveData it built the previous time.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;

import java.lang.ref.WeakReference;

import app.player.ads.MediaAdapter;

import callbacks.ListenerDispatcher;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

import uj.j_2;

public final class SecondaryPlayerObserver implements j_2 {
    public final TvGenreSelectListener.Wrapper wrapper;

    /**
     * Static and weak, so it is shared by all instances and does not keep the derived LiveData
     * alive. Once that LiveData is collected, get() returns null and no removal happens.
     */
    private static WeakReference<LiveData> lastGenreSeries;

    @Override
    @SuppressLint("SetTextI18n")
    public final void c(@NotNull Object o1) {
        final GenreResponse data = (GenreResponse) o1;
        // Every response replaces tvGenreAdapter with a new adapter.
        wrapper.outer.owner.player.tvGenreAdapter = new MediaAdapter(wrapper.outer.owner.player, wrapper.outer.owner.player.clickHandler, wrapper.outer.owner.player.authManager, wrapper.outer.owner.player.settingsManager, wrapper.outer.owner.player.tokenManager, wrapper.outer.owner.player.mediaRepository);
        wrapper.outer.owner.player.genreIdLiveData.setValue(String.valueOf(wrapper.genreId));
        // The observer added for the previous response is removed before a new one is added.
        final LiveData previous = lastGenreSeries != null ? lastGenreSeries.get() : null;
        if (previous != null) {
            // removeObservers drops only the observers owned by this player, so a LiveData last
            // built for another player keeps that player's observers.
            previous.removeObservers(wrapper.outer.owner.player);
        }
        final LiveData series = b1_2.b(wrapper.outer.owner.player.genreIdLiveData, new ListenerDispatcher(wrapper.outer.owner.player, 10));
        lastGenreSeries = new WeakReference<>(series);
        series.observe(wrapper.outer.owner.player, new com.stripe.android.stripe3ds2.views.e_2(this, 9));
    }

    @Override
    public final void a(@NotNull Throwable e1) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void b(@NotNull vj.b_2 d) {
    }

    public SecondaryPlayerObserver(TvGenreSelectListener.Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
