// Stand-in for myTracker's CampaignService: no campaign data is ever fetched here, so its calls do
// nothing.
package com.my.tracker.campaign;

public class CampaignService {
    public static void a(CampaignService service, String referrer, Runnable onDone) {
    }
}
