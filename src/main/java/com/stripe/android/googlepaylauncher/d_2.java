package com.stripe.android.googlepaylauncher;

import com.valsavex.ui.viewmodels.GenresViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import logging.AppLogger;

/**
 * The genres view model's error handler for its genre list request: logs the failure, as the
 * other view models' onError do, and leaves the genres unset. kind tells which request it was
 * made for.
 */
public final class d_2 implements Consumer<Throwable> {
    public final GenresViewModel viewModel;
    public final int kind;

    public d_2(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLogger.logger.d("In onError()%s", throwable.getMessage());
    }
}
