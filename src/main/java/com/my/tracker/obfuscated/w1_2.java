package com.my.tracker.obfuscated;

import app.favourites.MediaListAdapter;

/**
 * A step run a moment after a list change; kind picks the branch. Kind 2: a title was taken out
 * of the favourites (PlayerAdClickListener kind 0), so the favourites tab reloads its list.
 */
public final class w1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public w1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) target;
                holder.adapter.listener.refresh();
            }
        }
    }
}
