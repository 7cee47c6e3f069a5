/*
 * Requests "vip.getVipInfoV2" with no parameters, with 0 as the base constructor's second argument
 * and no origin override, and parses the reply as Api_VIP_VipInfoV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_VIP_VipInfoV2;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_GetVipInfoV2 extends ApiRequest<Api_VIP_VipInfoV2> {
    public Vip_GetVipInfoV2() {
        super("vip.getVipInfoV2", 0);
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A failed parse yields null after the exception is logged.
     */
    @Override
    protected Api_VIP_VipInfoV2 getResult(JsonObject object) {
        try {
            return Api_VIP_VipInfoV2.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIP_VipInfoV2 deserialize failed.", e);
            return null;
        }
    }
}
