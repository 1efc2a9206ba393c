package media;

/**
 * Told when a decoder is ready: its name, when it was ready, how long it took to set up and how
 * long since the first try.
 */
public interface DecoderListener {
    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs, long elapsedSinceFirstMs);
}
