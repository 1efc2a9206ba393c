package com.stripe.android.payments.core.authentication.threeds2;

import com.valsavex.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's error consumers merged under this name, chosen by kind: 12 logs a failed player
 * request through PlayerViewModel.onError.
 */
public final class a_2 implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 12:
                PlayerViewModel.onError((PlayerViewModel) owner, error);
                break;
            default:
                break;
        }
    }
}
