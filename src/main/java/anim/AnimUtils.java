package anim;

/**
 * Shared state of the splash fade. The posted reveal reads mode before it starts the fade and does
 * nothing more with it.
 */
public final class AnimUtils {
    public static int mode;
}
