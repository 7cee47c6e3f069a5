/*
 * Requests "yitShopContentService.getRecommendDealsWithSpmV2" for one int postId with origin
 * "api-gateway", and returns Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2. Its parameter set
 * matches that of YitShopContentService_GetPostDetailV2.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_GetRecommendDealsWithSpmV2 extends ApiRequest<Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2> {
    public YitShopContentService_GetRecommendDealsWithSpmV2(int postId) {
        super("yitShopContentService.getRecommendDealsWithSpmV2", 0);
        setOrigin("api-gateway");
        // A postId of 1001 is stored as "1001", and any exception here becomes LocalException code
        // 1020.
        try {
            this.params.put("postId", String.valueOf(postId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Callers receive null, not an exception, when the reply cannot be deserialized.
     */
    @Override
    protected Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 getResult(JsonObject object) {
        try {
            return Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, which prevents building the request without a postId.
     */
    private YitShopContentService_GetRecommendDealsWithSpmV2() {
        super("yitShopContentService.getRecommendDealsWithSpmV2", 0);
        setOrigin("api-gateway");
    }
}
