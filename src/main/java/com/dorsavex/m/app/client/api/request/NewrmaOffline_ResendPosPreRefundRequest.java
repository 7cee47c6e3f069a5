/*
 * Describes the "newrmaOffline.resendPosPreRefundRequest" call, which passes 64 rather than 0 or 1
 * to the base constructor and is tagged with origin "api-gateway". It sends one idempotentId
 * string. getResult reads the reply into an Api_BoolResp and returns null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class NewrmaOffline_ResendPosPreRefundRequest extends ApiRequest<Api_BoolResp> {

    public NewrmaOffline_ResendPosPreRefundRequest(String idempotentId) {
        super("newrmaOffline.resendPosPreRefundRequest", 64);
        setOrigin("api-gateway");

        try {
            // The id is forwarded untouched; reusing the same string produces an identical
            // parameter each time.
            this.params.put("idempotentId", idempotentId);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR" , 1020 , e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {

        try {
            return Api_BoolResp.deserialize(result);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * This constructor is private, so outside code cannot build the request without an
     * idempotentId.
     */
    private NewrmaOffline_ResendPosPreRefundRequest() {
        super("newrmaOffline.resendPosPreRefundRequest", 64);
        setOrigin("api-gateway");
    }
}
