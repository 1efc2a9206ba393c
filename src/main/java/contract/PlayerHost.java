package contract;

/**
 * The screen that hosts the player; PlayerController keeps it as its activity.
 */
public interface PlayerHost {
}
