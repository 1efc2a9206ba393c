package animation;

import android.view.View;

/**
 * The unlock button the controller slides in while the controls are locked.
 */
public final class UnlockHelper {
    public final View unlockButton;

    public UnlockHelper(View unlockButton) {
        this.unlockButton = unlockButton;
    }
}
