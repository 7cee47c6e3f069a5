/*
 * Builds the parameterless userRec.getUserRecommendSwitch request and decodes the reply into an
 * Api_BoolResp, returning null if decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class UserRec_GetUserRecommendSwitch extends ApiRequest<Api_BoolResp> {
    /**
     * No params are added here, so this constructor has no serialization step that could raise
     * SERIALIZE_ERROR.
     */
    public UserRec_GetUserRecommendSwitch() {
        super("userRec.getUserRecommendSwitch", 0);
        this.setOrigin("api-gateway");
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject json) {
        Api_BoolResp result;
        try {
            result = Api_BoolResp.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
            return null;
        }
    }
}
