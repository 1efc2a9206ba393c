// Stands in for the player ad engine's state type (adstate.AdRequestState).
package adstate;

public interface AdRequestState {
}
