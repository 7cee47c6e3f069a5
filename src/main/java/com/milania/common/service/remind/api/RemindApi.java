/*
 * Sets or cancels a user's sale reminder at the node gateway. Each method builds its request from
 * the activity id and play type, adds the spu and, only when positive, the sku, and sends it
 * through ApiClient.request. The gateway's boolean reply reaches the caller through relay, which
 * forwards each callback step and turns the reply into a plain Boolean.
 */
package com.milania.common.service.remind.api;

import com.dorsavex.m.app.client.api.request.Node_activityNotify_AddActivityNotifyV2;
import com.dorsavex.m.app.client.api.request.Node_activityNotify_CancelActivityNotifyV2;
import com.dorsavex.m.app.client.api.resp.Api_NodeBoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;

/**
 * Sale reminders of an activity's product (flash sale, group buy, warm-up): set or cancel one for
 * the user. A sku id of 0 leaves the sku out.
 */
public class RemindApi {

    public static void setRemind(String playMethodType, int activityId, int spuId, int skuId, ApiCallback<Boolean> callback) {
        Node_activityNotify_AddActivityNotifyV2 request = new Node_activityNotify_AddActivityNotifyV2(activityId, playMethodType);
        request.setSpuId(spuId);
        // A skuId of 0 or below is never set, so setRemind(type, 12, 34, 0, cb) sends only
        // activity 12 and spu 34.
        if (skuId > 0) {
            request.setSkuId(skuId);
        }
        ApiClient.request(request, relay(callback));
    }

    public static void cancelRemind(String playMethodType, int activityId, int spuId, int skuId, ApiCallback<Boolean> callback) {
        Node_activityNotify_CancelActivityNotifyV2 request = new Node_activityNotify_CancelActivityNotifyV2(activityId, playMethodType);
        request.setSpuId(spuId);
        if (skuId > 0) {
            request.setSkuId(skuId);
        }
        ApiClient.request(request, relay(callback));
    }

    /**
     * The caller's callback must not be null, since every step calls it without a check.
     */
    private static ApiCallback<Api_NodeBoolResp> relay(final ApiCallback<Boolean> callback) {
        return new ApiCallback<Api_NodeBoolResp>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(Api_NodeBoolResp result) {
                // A null reply counts as false, so callers see true only when the gateway answered
                // true.
                callback.onSuccess(result != null && result.value);
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                callback.onFailure(msg);
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        };
    }
}
