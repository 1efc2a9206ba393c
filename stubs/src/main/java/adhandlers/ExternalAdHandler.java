// Stands in for the player ad engine's state in which an outside player shows the ads
// (adhandlers.ExternalAdHandler).
package adhandlers;

import adstate.AdRequestState;

public final class ExternalAdHandler implements AdRequestState {
}
