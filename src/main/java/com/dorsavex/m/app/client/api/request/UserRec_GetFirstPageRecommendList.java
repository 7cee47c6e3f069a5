/*
 * Builds the userRec.getFirstPageRecommendList request from a count of items to push, and decodes
 * the reply into an Api_RECOMMENDATION_RecommendationIPResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationIPResult;

public class UserRec_GetFirstPageRecommendList extends ApiRequest<Api_RECOMMENDATION_RecommendationIPResult> {
    public UserRec_GetFirstPageRecommendList(int numberPush) {
        super("userRec.getFirstPageRecommendList", 0);
        this.setOrigin("api-gateway");
        try {
            // numberPush is sent as decimal text, so 20 becomes "20"; zero or negative counts are
            // not rejected here.
            this.params.put("numberPush", String.valueOf(numberPush));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_RECOMMENDATION_RecommendationIPResult getResult(JsonObject json) {
        Api_RECOMMENDATION_RecommendationIPResult result;
        try {
            // Any decoding exception is logged and null is returned.
            result = Api_RECOMMENDATION_RecommendationIPResult.deserialize(json);
            return result;
        } catch (Exception e) {
            logger.error("Api_RECOMMENDATION_RecommendationIPResult deserialize failed.", e);
            return null;
        }
    }

    /**
     * This private constructor registers the method name and origin but no numberPush.
     */
    private UserRec_GetFirstPageRecommendList() {
        super("userRec.getFirstPageRecommendList", 0);
        this.setOrigin("api-gateway");
    }
}
