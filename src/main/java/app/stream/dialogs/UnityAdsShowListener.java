/*
 * Listens to a Unity Ads show and saves the history entry passed at construction only when the
 * show completes. Failures, starts and clicks are ignored. The completion state is not checked, so
 * any state reported on completion leads to the save.
 */
package app.stream.dialogs;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.History;

public final class UnityAdsShowListener implements IUnityAdsShowListener {

    public final MediaBinder.StreamPlayerHandler owner;
    public final History history;

    public UnityAdsShowListener(final MediaBinder.StreamPlayerHandler owner, final History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // A show that fails never reaches this method, so no history is saved for it.
        owner.saveHistory(history);
    }
}
