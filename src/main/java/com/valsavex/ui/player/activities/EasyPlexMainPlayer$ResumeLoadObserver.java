/*
 * Receives resume values through an RxJava Observer. onNext casts each value to Resume, so any
 * other type raises ClassCastException, and the cast result is then dropped.
 */
package com.valsavex.ui.player.activities;

import android.annotation.SuppressLint;

import com.valsavex.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for loaded resume data. None of its callbacks does any further work.
 */
public final class EasyPlexMainPlayer$ResumeLoadObserver implements Observer {
    /**
     * Errors from the source are swallowed, so a failed load leaves no log entry or message.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Resume resume = (Resume) value;
    }
}
