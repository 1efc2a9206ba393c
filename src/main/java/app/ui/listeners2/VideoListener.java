package app.ui.listeners2;

/**
 * The video-ended listener whose class state MultiTask's kind 9 callback reads.
 */
public final class VideoListener {

    public static final class Holder {
        public static final int state = 0;
    }
}
