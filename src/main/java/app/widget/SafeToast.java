package app.widget;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A short toast that survives the window token error API 25 throws when its window is gone: the
 * error is handed to the bad token listener instead of ending the app.
 */
public final class SafeToast {

    public final Toast toast;
    public BadTokenListener badTokenListener;

    public SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast makeText(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public SafeToast setBadTokenListener(BadTokenListener listener) {
        this.badTokenListener = listener;
        return this;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (badTokenListener != null) {
                badTokenListener.onBadTokenCaught(toast);
            }
        }
    }

    /** Told of a toast whose window token was no longer valid. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }
}
