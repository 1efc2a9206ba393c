package source;

/**
 * The source a Player2 has moved to, as handed to PlayerListener.onTrackChanged. No caller reads
 * any of its members yet.
 */
public class SourceInfo {
}
