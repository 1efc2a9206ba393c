// Stand-in for BidMachine's ViewAdObject (a loaded ad shown in a view). No BidMachine ad is ever
// loaded here.
package io.bidmachine;

import io.bidmachine.models.AdObjectParams;

public class ViewAdObject<AdRequestType, UnifiedAdType, UnifiedAdRequestParamsType> {

    public enum MeasureMode {
        Match, Wrap
    }

    public final UnifiedAdType unifiedAd;
    public MeasureMode widthMeasureMode;
    public MeasureMode heightMeasureMode;

    public ViewAdObject(ContextProvider contextProvider, AdProcessCallback callback, AdRequestType request, AdObjectParams params, UnifiedAdType unifiedAd) {
        this.unifiedAd = unifiedAd;
    }

    public UnifiedAdType getUnifiedAd() {
        return unifiedAd;
    }

    public void setWidthMeasureMode(MeasureMode mode) {
        this.widthMeasureMode = mode;
    }

    public void setHeightMeasureMode(MeasureMode mode) {
        this.heightMeasureMode = mode;
    }
}
