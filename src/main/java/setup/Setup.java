package setup;

/**
 * Made by the live-stream details screen as it starts; the screen keeps nothing of it.
 */
public final class Setup {

    public Setup() {
    }
}
