/*
 * Builds the userRec.getRecommendProductByScene request from a scene id and an item count, and
 * decodes the reply into an Api_RECOMMENDATION_RecommendationIPResult. Extra parameters can be
 * added through setParamsEx. The result type is the same one the first-page recommendation request
 * uses.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;
import com.dorsavex.m.app.client.api.resp.Api_USERREC_RecParamsEx;

public class UserRec_GetRecommendProductByScene extends ApiRequest<Api_RECOMMENDATION_RecommendationIPResult> {
    public UserRec_GetRecommendProductByScene(int sceneId, int numberPush) {
        super("userRec.getRecommendProductByScene", 0);
        this.setOrigin("api-gateway");
        try {
            this.params.put("sceneId", String.valueOf(sceneId));
            // Both ints are sent as decimal text, so sceneId 3 and numberPush 10 become "3" and
            // "10".
            this.params.put("numberPush", String.valueOf(numberPush));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    public void setParamsEx(Api_USERREC_RecParamsEx paramsEx) {
        try {
            // paramsEx is sent as serialized JSON text; null makes serialize() throw, which
            // surfaces as LocalException with SERIALIZE_ERROR and 1020.
            this.params.put("paramsEx", paramsEx.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_RECOMMENDATION_RecommendationIPResult getResult(JsonObject json) {
        Api_RECOMMENDATION_RecommendationIPResult result;
        try {
            // If decoding fails, the error is logged and null is returned.
            result = Api_RECOMMENDATION_RecommendationIPResult.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_RECOMMENDATION_RecommendationIPResult deserialize failed.", e);
            return null;
        }
    }

    private UserRec_GetRecommendProductByScene() {
        super("userRec.getRecommendProductByScene", 0);
        this.setOrigin("api-gateway");
    }
}
