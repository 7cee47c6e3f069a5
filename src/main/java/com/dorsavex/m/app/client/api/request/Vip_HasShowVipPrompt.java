/*
 * Sends "vip.hasShowVipPrompt" with a single "type" parameter and origin "api-gateway", and reads
 * the answer as an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class Vip_HasShowVipPrompt extends ApiRequest<Api_BoolResp> {
    /**
     * The type string is stored exactly as given, and any exception from storing it becomes a
     * LocalException with code 1020.
     */
    public Vip_HasShowVipPrompt(String type) {
        super("vip.hasShowVipPrompt", 0);
        setOrigin("api-gateway");
        try {
            this.params.put("type", type);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Depends on the base class already holding a response; with a null response it throws
     * NullPointerException.
     */
    public int handleError() {
        return this.response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject object) {
        try {
            return Api_BoolResp.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, so code outside this class cannot build the request without a type.
     */
    private Vip_HasShowVipPrompt() {
        super("vip.hasShowVipPrompt", 0);
        setOrigin("api-gateway");
    }
}
