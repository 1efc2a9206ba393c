package com.google.android.exoplayer2.source.ads;

import app.tasks.ActionTask;
import java.util.List;

/**
 * Runs when no subtitle of a stream's list matched the chosen language (kind 2): the list's first
 * subtitle is loaded by its address, as a picked one is (ActionTask's list branch).
 */
public final class g implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public g(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ActionTask(owner, ((List) item).get(0), 7).run();
    }
}
