/*
 * Declares the callbacks a player uses to report prepare, pause and resume, playing state, track,
 * timing, buffering, size, seek, volume, stop and release events, each passing the player that
 * raised it.
 */
package app.playback;

import source.SourceInfo;

public interface Player2 {
    public interface PlayerListener {
        void onPrepare(Player2 player2);
        void onPause(Player2 player2);
        void onResume(Player2 player2);
        void onPlayingChanged(Player2 player2, boolean isPlaying);
        void onTrackChanged(Player2 player2, SourceInfo source);
        /**
         * Both values are in milliseconds, so the listener receives the current position together
         * with the new duration.
         */
        void onDurationChanged(Player2 player2, long positionMs, long durationMs);
        void onPositionChanged(Player2 player2, long positionMs);
        /**
         * Reports buffered and total lengths in milliseconds alongside a percentage value.
         */
        void onBufferUpdate(Player2 player2, int bufferedMs, int totalDurationMs, int percent);
        void onSizeChanged(Player2 player2, int width, int height);
        void onSeek(Player2 player2, int seekDirectionMs);
        void onVolumeChanged(Player2 player2, int volume);
        void onStop(Player2 player2);
        void onRelease(Player2 player2);
    }
}
