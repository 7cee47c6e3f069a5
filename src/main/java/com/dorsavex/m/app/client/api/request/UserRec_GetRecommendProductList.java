package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.RecommendProductList;
import com.google.gson.JsonObject;

/**
 * Request wrapper for userRec.getRecommendProductList: the recommended products of a page (its
 * scene id; the mine tab is 2).
 */
public class UserRec_GetRecommendProductList extends ApiRequest<RecommendProductList> {

    public UserRec_GetRecommendProductList(int sceneId) {
        super("userRec.getRecommendProductList", 0);
        params.put("sceneId", String.valueOf(sceneId));
    }

    @Override
    protected RecommendProductList getResult(JsonObject content) {
        try {
            return RecommendProductList.deserialize(content);
        } catch (Exception e) {
            logger.error("RecommendProductList deserialize failed.", e);
        }
        return null;
    }
}
