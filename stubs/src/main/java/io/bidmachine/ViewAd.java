// Stand-in for BidMachine's ViewAd (an ad shown in a view): it never has a loaded ad object. No
// BidMachine ad is ever loaded here.
package io.bidmachine;

import android.content.Context;
import io.bidmachine.models.AdObjectParams;

public abstract class ViewAd<SelfType, AdRequestType, AdObjectType, UnifiedAdRequestParamsType, AdListenerType> {

    public final Context context;
    public final AdsType adsType;
    public AdObjectType loadedObject;

    protected ViewAd(Context context, AdsType adsType) {
        this.context = context;
        this.adsType = adsType;
    }

    public AdObjectType getLoadedObject() {
        return loadedObject;
    }

    protected abstract AdObjectType createAdObject(ContextProvider contextProvider, AdRequestType request, NetworkAdapter networkAdapter, AdObjectParams params, AdProcessCallback callback);
}
