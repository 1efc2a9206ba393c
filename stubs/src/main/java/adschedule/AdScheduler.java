// Stands in for the player ad engine's cue scheduler (adschedule.AdScheduler): the positions
// where ads are fetched and shown, the flags that fire each once per crossing, and the engine that
// receives the events. Ad engines are not rebuilt: this engine starts with no ads to schedule
// (AdFreeHandler) and records the events it is sent.
package adschedule;

import adhandlers.AdFreeHandler;
import adstate.AdEvent;
import adstate.AdRequestState;

import java.util.ArrayList;
import java.util.List;

public final class AdScheduler {
    public final AdController adController = new AdController();
    public long[] callPositions = new long[0];
    public long[] showPositions = new long[0];
    public boolean callPending = true;
    public boolean showPending = true;
    public int nextAdIndex = -1;

    /** True when the position is past one of the given cue positions. */
    public boolean hasPassed(long[] positions, long position) {
        for (long cue : positions) {
            if (position >= cue) {
                return true;
            }
        }
        return false;
    }

    public static final class AdController {
        public AdRequestState state = new AdFreeHandler();
        public final List<AdEvent> events = new ArrayList<>();

        public void dispatch(AdEvent event) {
            events.add(event);
        }
    }
}
