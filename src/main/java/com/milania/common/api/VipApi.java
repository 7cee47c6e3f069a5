/*
 * Fetches the signed-in user's membership through ApiClient and turns the gateway's nested
 * Api_VIP_VipInfoV2 into a flat UserVipInfo. Start, failure and completion pass straight to the
 * caller's callback; only the success payload is reshaped.
 */
package com.milania.common.api;

import com.dorsavex.m.app.client.api.request.Vip_GetVipInfoV2;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2;
import com.dorsavex.m.app.client.api.resp.UserVipInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/** The signed-in user's membership (vip.getVipInfoV2): level and its title. */
public class VipApi {

    public static void getUserVipInfo(final ApiCallback<UserVipInfo> callback) {
        ApiClient.send(new Vip_GetVipInfoV2(), new ApiCallback<Api_VIP_VipInfoV2>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_VIP_VipInfoV2 info) {
                UserVipInfo vipInfo = new UserVipInfo();
                // Either the answer or its nested vipInfo may be null. In that case an unfilled
                // UserVipInfo is still delivered to onSuccess, so a missing membership is not
                // reported as a failure.
                if (info != null && info.vipInfo != null) {
                    vipInfo.level = info.vipInfo.vipLevel;
                    vipInfo.title = info.vipInfo.vipTag;
                }
                callback.onSuccess(vipInfo);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }
}
