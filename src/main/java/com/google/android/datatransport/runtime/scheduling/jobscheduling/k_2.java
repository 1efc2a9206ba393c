package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.player.PlayerController;

/**
 * The app's runnables merged under this name, chosen by kind: 7 is the player controller's
 * once-a-second tick, which refreshes its progress (and posts the next tick).
 */
public final class k_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((PlayerController) owner).updateProgress();
                break;
            default:
                break;
        }
    }
}
