/*
 * Builds a "yitShopContentService.likePost" request with origin "api-gateway" from a type, a long
 * entityId and an isLike flag, and reads back an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_LikePost extends ApiRequest<Api_BoolResp> {
    public YitShopContentService_LikePost(String type, long entityId, boolean isLike) {
        super("yitShopContentService.likePost", 1);
        setOrigin("api-gateway");
        // Values are sent as text: entityId 42 becomes "42" and isLike false becomes "false".
        try {
            this.params.put("type", type);
            this.params.put("entityId", String.valueOf(entityId));
            this.params.put("isLike", String.valueOf(isLike));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Returns null after logging if the reply cannot be deserialized.
     */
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
     * Private, so all three values must be supplied.
     */
    private YitShopContentService_LikePost() {
        super("yitShopContentService.likePost", 1);
        setOrigin("api-gateway");
    }
}
