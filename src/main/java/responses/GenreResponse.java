package responses;

/**
 * A page of a genre's titles as the player's genre lists receive it: the server's list answer
 * (ads.AdSource).
 */
public interface GenreResponse {
}
