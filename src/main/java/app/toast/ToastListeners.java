package app.toast;

import android.widget.Toast;

import app.widget.SafeToast;

/**
 * Bad token listeners for SafeToast. DEFAULT drops the toast that could not be shown.
 */
public final class ToastListeners implements SafeToast.BadTokenListener {

    public static final ToastListeners DEFAULT = new ToastListeners();

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
