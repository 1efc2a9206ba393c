package app.util;

import android.content.Intent;
import android.os.Bundle;

/**
 * Intent helpers of the external-player launches.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Puts the text extra on the intent and hands back a new, empty bundle for the request headers
     * the caller fills next.
     */
    public static Bundle putExtraWithBundle(Intent intent, String name, String value) {
        intent.putExtra(name, value);
        return new Bundle();
    }
}
