package support;

/**
 * The support screen's list adapter as the Appnext listeners of the player name it: they only read
 * its holder's view type (code 2 of AppnextErrorListener, AppnextAdClickListener,
 * AppnextLoadedListener2).
 */
public final class SupportAdapter {

    public static final class ViewHolder {
        public static final int viewType = 0;
    }
}
