package com.dorsavex.modules.share;

import com.dorsavex.m.app.client.api.request.SocialReport_CommitReport;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALREPORT_ReportReq;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.service.ReportService;
import com.milania.yitbridge.DebugFlags;

/**
 * The services the share module offers the others: the report that the share sheet's report
 * reasons send (socialReport.commitReport, the reason as the report's reason type).
 */
public class ShareServices {

    public static void init() {
        DebugFlags.registerService(ReportService.class, ShareServices::submitReport);
    }

    static void submitReport(String entityType, long entityId, String reason, ApiCallback<Api_BoolResp> callback) {
        Api_SOCIALREPORT_ReportReq req = new Api_SOCIALREPORT_ReportReq();
        req.entityType = entityType;
        req.entityId = entityId;
        req.reportReasonType = reason;
        ApiClient.request(new SocialReport_CommitReport(req), callback != null ? callback : new ApiCallback<Api_BoolResp>() {
        });
    }
}
