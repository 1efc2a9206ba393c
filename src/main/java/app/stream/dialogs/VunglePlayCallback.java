/*
 * Reacts to Vungle playback events for one history entry. Only the three-argument onAdEnd does
 * anything: it grants the reward for the entry and starts loading the next ad for the placement ID
 * from settings, using a callback that ignores the result. Every other event, including
 * onAdRewarded and onError, is ignored.
 */
package app.stream.dialogs;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.valsavex.data.local.entity.History;

public final class VunglePlayCallback implements PlayAdCallback {

    public final MediaBinder.StreamPlayerHandler owner;

    public final History history;

    public VunglePlayCallback(MediaBinder.StreamPlayerHandler streamPlayerHandler, History history) {
        this.owner = streamPlayerHandler;
        this.history = history;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are not checked, so the reward is granted on any end
        // event.
        this.owner.grantReward(this.history);
        // Preload the next ad once this one has finished.
        Vungle.loadAd(this.owner.binder.settings.getSettings().getVunglePlacementId(), new VungleEmptyLoadCallback());
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}
