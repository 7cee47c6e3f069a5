package com.dorsavex.modules.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dorsavex.m.app.client.api.request.SocialReport_CommitReport;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALREPORT_ReportReq;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.share.fragment.ReportFragment;
import com.milania.common.service.ReportProvider;
import com.milania.common.service.ReportService;
import com.milania.yitbridge.DebugFlags;

/**
 * The services the share module offers the others: the report that the share sheet's report
 * reasons send (socialReport.commitReport, the reason as the report's reason type), and the report
 * sheet that other screens' report entries open.
 */
public class ShareServices {

    public static void init() {
        DebugFlags.registerService(ReportService.class, ShareServices::submitReport);
        DebugFlags.registerService(ReportProvider.class, ShareServices::showReportSheet);
    }

    /** The report sheet (the reasons for the entity's group) over the screen; its host is one of the app's screens. */
    static void showReportSheet(Activity activity, String entityGroup, String entityId) {
        ReportFragment.newInstance(entityGroup, entityId).show(((FragmentActivity) activity).getSupportFragmentManager(), "report");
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
