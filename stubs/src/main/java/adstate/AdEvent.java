// Stands in for the player ad engine's inputs (adstate.AdEvent): the two the player's controller
// sends, fetch the ads and show them.
package adstate;

public enum AdEvent {
    MAKE_AD_CALL,
    SHOW_ADS
}
