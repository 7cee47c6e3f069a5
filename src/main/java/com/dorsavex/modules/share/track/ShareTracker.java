package com.dorsavex.modules.share.track;

import com.dorsavex.m.app.client.api.request.Share_FeedbackSharingResult;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** Tells the gateway how a share of a link ended (share.feedbackSharingResult); the answer is not read. */
public class ShareTracker {

    /** A share from the share sheet; shareToMoment: the user also posts it to the in-app moments. */
    public static void trackResult(String result, String linkUrl, boolean shareToMoment) {
        Share_FeedbackSharingResult request = new Share_FeedbackSharingResult(result, linkUrl == null ? "" : linkUrl);
        request.setShareToCustomerMoment(shareToMoment);
        ApiClient.request(request, new ApiCallback<Api_NumberResp>() {
        });
    }

    /** A share from a share page (poster), without the moments choice. */
    public static void trackPage(String result, String linkUrl) {
        ApiClient.request(new Share_FeedbackSharingResult(result, linkUrl == null ? "" : linkUrl), new ApiCallback<Api_NumberResp>() {
        });
    }
}
