package androidx.appcompat.app;

import app.tasks.ActionTask;
import java.util.List;

/**
 * Runs after the zipped first subtitle of a title's list was fetched (kind 4): the title plays
 * again with that unzipped subtitle, as for a single picked one (ActionTask kind 6).
 */
public final class v_2 implements Runnable {
    public final Object owner;
    public final Object item;
    public final int kind;

    public v_2(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ActionTask(owner, ((List) item).get(0), 6).run();
    }
}
