package com.dorsavex.modules.share;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dorsavex.m.app.client.api.request.SocialReport_CommitReport;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALREPORT_ReportReq;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.modules.share.fragment.ReportFragment;
import com.dorsavex.modules.share.fragment.ShareCodeFragment;
import com.milania.common.service.ReportProvider;
import com.milania.common.service.ReportService;
import com.milania.common.service.ShareCodeService;
import com.milania.yitbridge.DebugFlags;

/**
 * The services the share module offers the others: the report that the share sheet's report
 * reasons send (socialReport.commitReport, the reason as the report's reason type), and the report
 * sheet that other screens' report entries open, and the share-code dialog (ShareCodeFragment) that the
 * screenshot sheet and ShareFragment open over a screen.
 */
public class ShareServices {

    public static void init() {
        DebugFlags.registerService(ReportService.class, ShareServices::submitReport);
        DebugFlags.registerService(ReportProvider.class, ShareServices::showReportSheet);
        DebugFlags.registerService(ShareCodeService.class, ShareServices::showShareCode);
    }

    /** The report sheet (the reasons for the entity's group) over the screen; its host is one of the app's screens. */
    static void showReportSheet(Activity activity, String entityGroup, String entityId) {
        ReportFragment.newInstance(entityGroup, entityId).show(((FragmentActivity) activity).getSupportFragmentManager(), "report");
    }

    static void showShareCode(AppCompatActivity activity, String shareCodeInfo, String screenshotInfo, boolean closeAfterLaunch) {
        ShareCodeFragment.newInstance(shareCodeInfo, screenshotInfo, closeAfterLaunch).show(activity.getSupportFragmentManager(), "share_code");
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
