/*
 * A Google Mobile Ads listener whose only override, load failure, has an empty body, so failures
 * go unhandled.
 */
package app.ui.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class EmptyAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
