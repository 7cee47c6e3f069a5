/*
 * Requests "yitShopContentService.getPostDetailV2" for a single int postId with origin
 * "api-gateway", and parses the result as Api_YITSHOPCONTENTSERVICE_ShopContentDetail.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCONTENTSERVICE_ShopContentDetail;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_GetPostDetailV2 extends ApiRequest<Api_YITSHOPCONTENTSERVICE_ShopContentDetail> {
    public YitShopContentService_GetPostDetailV2(int postId) {
        super("yitShopContentService.getPostDetailV2", 0);
        setOrigin("api-gateway");
        // postId is stored as decimal text with no range check here, so -3 would be sent as "-3".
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
     * Any deserialize exception is logged and the method returns null instead.
     */
    @Override
    protected Api_YITSHOPCONTENTSERVICE_ShopContentDetail getResult(JsonObject object) {
        try {
            return Api_YITSHOPCONTENTSERVICE_ShopContentDetail.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCONTENTSERVICE_ShopContentDetail deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, so a postId must always be given.
     */
    private YitShopContentService_GetPostDetailV2() {
        super("yitShopContentService.getPostDetailV2", 0);
        setOrigin("api-gateway");
    }
}
