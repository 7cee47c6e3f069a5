/*
 * Sends "yitShopContentService.sharePost" with an int postId and a shareMedium string, passing 0
 * to the base constructor and setting no origin, and reads back an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopContentService_SharePost extends ApiRequest<Api_BoolResp> {
    public YitShopContentService_SharePost(int postId, String shareMedium) {
        super("yitShopContentService.sharePost", 0);
        // postId 8 becomes "8", shareMedium is kept unchanged, and any exception becomes
        // LocalException 1020.
        try {
            this.params.put("postId", String.valueOf(postId));
            this.params.put("shareMedium", shareMedium);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Null means deserialization threw and was logged.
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
     * Private, so callers must provide postId and shareMedium.
     */
    private YitShopContentService_SharePost() {
        super("yitShopContentService.sharePost", 0);
    }
}
