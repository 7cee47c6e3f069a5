/*
 * Builds a "yitShopCommentService.likeComment" request with origin "api-gateway" from five values:
 * id, type, commentId, commentUserId and the isLike flag. setRepliedCommentId can add a sixth. The
 * reply is an Api_BoolResp, or null on a parse failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopCommentService_LikeComment extends ApiRequest<Api_BoolResp> {
    public YitShopCommentService_LikeComment(int id, String type, long commentId, long commentUserId, boolean isLike) {
        super("yitShopCommentService.likeComment", 1);
        setOrigin("api-gateway");
        try {
            this.params.put("id", String.valueOf(id));
            this.params.put("type", type);
            this.params.put("commentId", String.valueOf(commentId));
            this.params.put("commentUserId", String.valueOf(commentUserId));
            // String.valueOf on a boolean yields "true" or "false", so the flag is sent as one of
            // those two words.
            this.params.put("isLike", String.valueOf(isLike));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Adds repliedCommentId after construction; this key is spelled differently from the
     * replyCommentId used by the create-comment request.
     */
    public void setRepliedCommentId(long repliedCommentId) {
        try {
            this.params.put("repliedCommentId", String.valueOf(repliedCommentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * A deserialize exception is logged and turned into null.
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
     * Private, so all five required values must come through the public constructor.
     */
    private YitShopCommentService_LikeComment() {
        super("yitShopCommentService.likeComment", 1);
        setOrigin("api-gateway");
    }
}
