package results;

import android.content.Intent;

/**
 * Hears what a dialog hands back: an intent whose action names the choice, and whether the
 * dialog was confirmed or cancelled.
 */
public interface ResultDialog {

    enum Result {
        OK,
        CANCEL
    }

    void onResult(Intent intent, Result result);
}
