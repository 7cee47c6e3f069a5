/*
 * Builds a "search.getDefaultSearchWordV2" call with no parameters and origin "api-gateway", and
 * parses the reply into an Api_StringResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;

public class Search_GetDefaultSearchWordV2 extends ApiRequest<Api_StringResp> {
    public Search_GetDefaultSearchWordV2() {
        super("search.getDefaultSearchWordV2", 0);
        setOrigin("api-gateway");
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_StringResp getResult(JsonObject value) {
        try {
            // If deserialization throws, the error is logged and getResult returns null rather
            // than propagating the exception.
            return Api_StringResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_StringResp deserialize failed.", e);
        }
        return null;
    }

}
