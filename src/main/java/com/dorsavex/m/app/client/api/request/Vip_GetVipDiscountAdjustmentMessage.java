/*
 * Requests "vip.getVipDiscountAdjustmentMessage" with no parameters and parses the reply into
 * Api_VIP_VipDiscountAdjustmentMessage. Like Vip_AfterShowedVipDiscountAdjustmentMessage, it
 * passes 1 to the base constructor and makes no setOrigin call.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipDiscountAdjustmentMessage;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_GetVipDiscountAdjustmentMessage extends ApiRequest<Api_VIP_VipDiscountAdjustmentMessage> {
    public Vip_GetVipDiscountAdjustmentMessage() {
        super("vip.getVipDiscountAdjustmentMessage", 1);
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Null comes back only when deserialize throws, and that exception is logged first.
     */
    @Override
    protected Api_VIP_VipDiscountAdjustmentMessage getResult(JsonObject object) {
        try {
            return Api_VIP_VipDiscountAdjustmentMessage.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIP_VipDiscountAdjustmentMessage deserialize failed.", e);
            return null;
        }
    }
}
