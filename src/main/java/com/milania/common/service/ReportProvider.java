package com.milania.common.service;

import android.app.Activity;

/**
 * Reports a piece of content (a comment, a post) as offensive; a module offers it through
 * DebugFlags.registerService, and callers do nothing when no module does.
 */
public interface ReportProvider {
    void report(Activity activity, String entityGroup, String entityId);
}
