/*
 * Wraps a rich-media view ad for the ad SDK. The inherited ViewAd machinery loads the ad and calls
 * createAdObject to build the per-load object from the network adapter's unified ad. The four
 * playback controls then reach that loaded object through getLoadedObject and forward to the
 * unified ad's matching callback. Each control does nothing until something is loaded. Any
 * throwable raised along the way is logged rather than passed to the caller.
 */
package app.richmedia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdListener;
import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.ViewAd;
import io.bidmachine.ViewAdObject;
import io.bidmachine.core.Logger;
import io.bidmachine.models.AdObjectParams;
import io.bidmachine.richmedia.RichMediaInteractor;
import io.bidmachine.richmedia.RichMediaRequest;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;
import io.bidmachine.unified.UnifiedRichMediaAd;

public final class RichMediaAd
        extends
        ViewAd<RichMediaAd, RichMediaRequest, ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams>, UnifiedFullscreenAdRequestParams, AdListener<RichMediaAd>>
        implements RichMediaInteractor {

    public RichMediaAd(@NonNull final Context context) {
        super(context, AdsType.RichMedia);
    }

    @Override
    public final void mute() {
        // The same guard appears in unmute, pause and resume. A null loaded object means nothing
        // is loaded yet, and a failing cast or callback is caught, so a control call never throws
        // to the host.
        try {
            final ViewAdObject object = getLoadedObject();
            if (object != null) {
                ((UnifiedRichMediaAd) object.getUnifiedAd()).onMute();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void unmute() {
        try {
            final ViewAdObject object = getLoadedObject();
            if (object != null) {
                ((UnifiedRichMediaAd) object.getUnifiedAd()).onUnMute();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void pause() {
        try {
            final ViewAdObject object = getLoadedObject();
            if (object != null) {
                ((UnifiedRichMediaAd) object.getUnifiedAd()).onPause();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void resume() {
        try {
            final ViewAdObject object = getLoadedObject();
            if (object != null) {
                ((UnifiedRichMediaAd) object.getUnifiedAd()).onResume();
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Nullable
    @Override
    public final ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams>
    createAdObject(@NonNull final ContextProvider contextProvider,
                   @NonNull final RichMediaRequest richMediaRequest,
                   @NonNull final NetworkAdapter networkAdapter,
                   @NonNull final AdObjectParams adObjectParams,
                   @NonNull final AdProcessCallback adProcessCallback) {
        final UnifiedRichMediaAd unifiedRichMediaAd =
                networkAdapter.createRichMedia();
        // Returning null signals that this network adapter cannot supply rich media, so no ad
        // object is built for it.
        if (unifiedRichMediaAd == null) {
            return null;
        }

        final ViewAdObject<RichMediaRequest, UnifiedRichMediaAd, UnifiedFullscreenAdRequestParams>
                adObject =
                new ViewAdObject<>(contextProvider, adProcessCallback,
                        richMediaRequest, adObjectParams,
                        unifiedRichMediaAd);

        // Both axes use Match measure mode, so the ad view is measured to match its parent in
        // width and height.
        adObject.setWidthMeasureMode(
                ViewAdObject.MeasureMode.Match);
        adObject.setHeightMeasureMode(
                ViewAdObject.MeasureMode.Match);

        return adObject;
    }
}
