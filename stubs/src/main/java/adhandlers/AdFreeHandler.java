// Stands in for the player ad engine's state with no ads to schedule (adhandlers.AdFreeHandler).
package adhandlers;

import adstate.AdRequestState;

public final class AdFreeHandler implements AdRequestState {
}
