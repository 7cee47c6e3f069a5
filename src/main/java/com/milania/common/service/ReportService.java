package com.milania.common.service;

import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;

/**
 * Sends a user's report of a piece of content (type and id) with the reason picked; offered
 * through DebugFlags.getService by the module that implements it.
 */
public interface ReportService {
    void submitReport(String entityType, long entityId, String reason, ApiCallback<Api_BoolResp> callback);
}
