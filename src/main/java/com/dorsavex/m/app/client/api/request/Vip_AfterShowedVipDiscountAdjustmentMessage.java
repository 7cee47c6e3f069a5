/*
 * Sends "vip.afterShowedVipDiscountAdjustmentMessage" with no parameters and reads back an
 * Api_BoolResp. Unlike the sibling requests that set "api-gateway", this one makes no setOrigin
 * call.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_AfterShowedVipDiscountAdjustmentMessage extends ApiRequest<Api_BoolResp> {
    public Vip_AfterShowedVipDiscountAdjustmentMessage() {
        super("vip.afterShowedVipDiscountAdjustmentMessage", 1);
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A malformed reply is logged and reported as a null result rather than an exception.
     */
    @Override
    protected Api_BoolResp getResult(JsonObject object) {
        try {
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }
}
