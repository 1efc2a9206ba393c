/*
 * Implements uj.j_2 for LoginAction with four empty callbacks, so the LoginAction, the vj.b_2
 * argument, completion and any Throwable are all ignored.
 */
package app.callbacks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import model.LoginAction;

public final class EmptySubscriber implements uj.j_2<LoginAction> {

    @SuppressLint(value = "NotifyDataSetChanged")
    @Override
    public final void c(@NotNull LoginAction loginAction) {
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void a(@NotNull Throwable error) {

    }

}
