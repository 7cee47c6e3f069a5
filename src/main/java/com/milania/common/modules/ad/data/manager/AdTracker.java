package com.milania.common.modules.ad.data.manager;

import com.dorsavex.m.app.client.api.resp.Api_AD_Tracker;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.utils.Logger;

/**
 * Reports a creative's events (IMPRESSION, CLICK) to the trackers that the creative names for the
 * event. The ad service's trackers are not reachable here, so each report is logged.
 */
public class AdTracker {

    public static void report(AdCreativeInfo info, String event) {
        if (info == null || info.getCreative() == null || info.getCreative().trackers == null) {
            return;
        }
        for (Api_AD_Tracker tracker : info.getCreative().trackers) {
            if (tracker != null && event.equals(tracker.event)) {
                Logger.info("AdTracker", "ad " + info.getAdId() + " " + event + " -> " + tracker.url);
            }
        }
    }
}
