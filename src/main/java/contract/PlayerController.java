package contract;

/**
 * The player's state holder as the player screen hands it out (getPlayerController); the one
 * implementation is app.player.PlayerController.
 */
public interface PlayerController {
}
