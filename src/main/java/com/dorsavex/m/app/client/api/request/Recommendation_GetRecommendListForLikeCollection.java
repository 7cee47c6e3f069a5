/*
 * Builds a "recommendation.getRecommendListForLikeCollection" call for one brand and parses the
 * reply into an Api_RECOMMENDATION_RecommendationResultV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RECOMMENDATION_RecommendationResultV2;

public class Recommendation_GetRecommendListForLikeCollection extends ApiRequest<Api_RECOMMENDATION_RecommendationResultV2> {
    private Recommendation_GetRecommendListForLikeCollection() {
        super("recommendation.getRecommendListForLikeCollection", 0);
    }

    /**
     * The brand id is sent as its decimal text, so 42 becomes "42". The no-argument constructor is
     * private, so every instance created outside the class carries a brandId.
     */
    public Recommendation_GetRecommendListForLikeCollection(int brandId) {
        super("recommendation.getRecommendListForLikeCollection", 0);
        try {
            params.put("brandId", String.valueOf(brandId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_RECOMMENDATION_RecommendationResultV2 getResult(JsonObject value) {
        // If the reply fails to deserialize, the error is logged and null is returned, so callers
        // must check the result for null.
        try {
            return Api_RECOMMENDATION_RecommendationResultV2.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_RECOMMENDATION_RecommendationResultV2 deserialize failed.", e);
        }
        return null;
    }

}
