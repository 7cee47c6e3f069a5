package com.dorsavex.lib.modules.mine.remote;

import com.dorsavex.lib.modules.mine.model.bean.PendingReceiptLogistics;
import com.dorsavex.m.app.client.api.request.Node_user_PendingReceiptLogistics;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_PendingReceiptLogisticsResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.ApiTask;
import com.milania.common.base.app.AppSession;

/**
 * The mine page's composed loads.
 */
public class AddressApi {

    /** A count as the tabs show it: "999+" above 999. */
    public static String formatCount(int count) {
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * The signed-in user's packages on their way, with the user's mobile number; fails with the
     * gateway's message when the call fails.
     */
    public static ApiTask.Fetcher<PendingReceiptLogistics> getPendingReceiptLogistics() {
        return new ApiTask.AbstractFetcher<PendingReceiptLogistics>() {
            @Override
            public PendingReceiptLogistics fetch() throws Exception {
                Node_user_PendingReceiptLogistics request = new Node_user_PendingReceiptLogistics();
                ApiClient.executeSync(request);
                if (request.getReturnCode() != 0) {
                    throw new Exception(request.getReturnMessage());
                }
                Api_NodeUSER_PendingReceiptLogisticsResp resp = request.getResponse();
                PendingReceiptLogistics result = new PendingReceiptLogistics();
                if (resp != null) {
                    result.list = resp.list;
                    result.closeSpm = resp.closeSpm;
                }
                Api_USER_UserInfo user = AppSession.getInstance().getUserInfo();
                result.mobile = user == null ? null : user.mobile;
                return result;
            }
        };
    }
}
