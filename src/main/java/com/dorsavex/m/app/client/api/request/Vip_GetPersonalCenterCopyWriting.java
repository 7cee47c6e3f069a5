/*
 * Requests "vip.getPersonalCenterCopyWriting" with no parameters and origin "api-gateway", and
 * deserializes the reply into Api_VIP_PersonalCenterCopywriting. It passes 0 rather than 1 as the
 * base constructor's second argument.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_VIP_PersonalCenterCopywriting;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_GetPersonalCenterCopyWriting extends ApiRequest<Api_VIP_PersonalCenterCopywriting> {
    public Vip_GetPersonalCenterCopyWriting() {
        super("vip.getPersonalCenterCopyWriting", 0);
        setOrigin("api-gateway");
    }

    /**
     * Returns the errorCode of the stored response, which must be non-null when this is called.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * A null result means deserialization threw and the failure was logged.
     */
    @Override
    protected Api_VIP_PersonalCenterCopywriting getResult(JsonObject object) {
        try {
            return Api_VIP_PersonalCenterCopywriting.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_VIP_PersonalCenterCopywriting deserialize failed.", e);
            return null;
        }
    }
}
