package results;

import android.content.Intent;

/**
 * What a screen hands back to the one that opened it: an intent whose action names what happened,
 * and whether it went through.
 */
public class ActionResult {

    public enum Status {
        OK,
        CANCEL
    }

    public final Intent intent;
    public final Status status;

    public ActionResult(Intent intent, Status status) {
        this.intent = intent;
        this.status = status;
    }
}
