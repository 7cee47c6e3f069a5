/*
 * Calls nft.getUserFaceAuthResult via api-gateway with no parameters and reads the outcome as an
 * Api_BoolResp, returning null from getResult when the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Nft_GetUserFaceAuthResult extends ApiRequest<Api_BoolResp> {

    public Nft_GetUserFaceAuthResult() {
        super("nft.getUserFaceAuthResult", 0);
        setOrigin("api-gateway");
    }

    /**
     * Hands back the response's errorCode unchanged, with no local mapping.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        Api_BoolResp ret = null;
        try {
            ret = Api_BoolResp.deserialize(json);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return ret;
    }


}
