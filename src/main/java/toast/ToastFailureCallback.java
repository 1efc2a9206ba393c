package toast;

/**
 * Told when a toast could not be shown.
 */
public interface ToastFailureCallback {
    void showFailedToast();
}
