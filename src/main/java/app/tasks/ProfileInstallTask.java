/*
 * Captures an installer, an integer code and a payload so that they can be handed on later from
 * whatever thread runs this task.
 */
package app.tasks;

public final class ProfileInstallTask implements Runnable {
    public final int code;
    public final androidx.profileinstaller.a_2 installer;
    public final Object payload;

    /**
     * All three values are stored unchanged and read only when run executes.
     */
    public ProfileInstallTask(androidx.profileinstaller.a_2 installer, int code, Object payload) {
        this.installer = installer;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        androidx.profileinstaller.a_2 installer = this.installer;
        int code = this.code;
        Object payload = this.payload;
        // Passes the code and payload, as captured, to the installer's c.a call.
        installer.c.a(code, payload);
    }
}
