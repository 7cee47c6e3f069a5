package com.milania.resource.report;

import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;
import com.milania.utils.Logger;

/**
 * Reports a resource material's events: IMPRESSION goes to the material's exposure monitor link,
 * CLICK to its click monitor link. The monitor service is not reachable here, so each report is
 * logged with the link it would call.
 */
public class MaterialReporter {

    public static void report(Api_URDM_MaterialContentEntity material, String resourceId, String event) {
        if (material == null) {
            return;
        }
        String link = "CLICK".equals(event) ? material.clickMonitorLink : material.exposureMonitorLink;
        Logger.info("MaterialReporter", resourceId + "/" + material.materialId + " " + event + " -> " + link);
    }

    /** The same report from a page (trackingPage names it in place of the resource id). */
    public static void reportEvent(Api_URDM_MaterialContentEntity material, String trackingPage, String event) {
        report(material, trackingPage, event);
    }
}
