package com.milania.common.track.exposure.model;

import java.util.Map;

/**
 * What an exposure (an item seen on screen) is reported with: the page path, whether it is
 * tracked, the page's trace id, the level of the item, the module's spm and extra values.
 */
public class ExposureParams {

    public final String pagePath;
    public final boolean trackEnabled;
    public final String traceId;
    public final int level;
    public final String moduleSpm;
    public final Map<String, String> extras;

    public ExposureParams(String pagePath, boolean trackEnabled, String traceId, int level, String moduleSpm,
                          Map<String, String> extras) {
        this.pagePath = pagePath;
        this.trackEnabled = trackEnabled;
        this.traceId = traceId;
        this.level = level;
        this.moduleSpm = moduleSpm;
        this.extras = extras;
    }
}
