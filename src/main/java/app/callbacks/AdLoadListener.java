/*
 * Ignores failed ad loads because its load-failure callback has an empty body, so nothing is
 * retried or logged.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
