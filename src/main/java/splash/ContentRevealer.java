package splash;

import android.view.View;

/**
 * Posted once loading ends: hides the host's loading view and shows its content.
 */
public final class ContentRevealer {
    public final Host host;

    public ContentRevealer(Host host) {
        this.host = host;
    }

    /** The screen whose loading view gives way to its content. */
    public static final class Host {
        public View loadingView;
        public View contentView;
    }
}
