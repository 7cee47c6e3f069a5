/*
 * Builds a "yitShopCommentService.deleteComment" request that names the target by int id, type and
 * long commentId, all sent as strings. The outcome is read as an Api_BoolResp, with null on a
 * parse failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopCommentService_DeleteComment extends ApiRequest<Api_BoolResp> {
    public YitShopCommentService_DeleteComment(int id, String type, long commentId) {
        super("yitShopCommentService.deleteComment", 1);
        // Both numbers pass through String.valueOf: id 7 and commentId 123456789012 become "7" and
        // "123456789012".
        try {
            this.params.put("id", String.valueOf(id));
            this.params.put("type", type);
            this.params.put("commentId", String.valueOf(commentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Meaningful only once the base class holds a non-null response.
     */
    public int handleError() {
        return this.response.errorCode;
    }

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
     * Private, so this request cannot be created without the three identifying values.
     */
    private YitShopCommentService_DeleteComment() {
        super("yitShopCommentService.deleteComment", 1);
    }
}
