/*
 * Builds a "yitShopCommentService.createComment" request from an int id, a type string and the
 * comment text, with no origin set. An optional replyCommentId can be added through a setter. The
 * reply is parsed as Api_YITSHOPCOMMENTSERVICE_CommentInfo, or null if parsing throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentInfo;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopCommentService_CreateComment extends ApiRequest<Api_YITSHOPCOMMENTSERVICE_CommentInfo> {
    public YitShopCommentService_CreateComment(int id, String type, String comment) {
        super("yitShopCommentService.createComment", 1);
        // The numeric id goes through String.valueOf, so id 42 is sent as "42", while type and
        // comment are stored unchanged.
        try {
            this.params.put("id", String.valueOf(id));
            this.params.put("type", type);
            this.params.put("comment", comment);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Adds replyCommentId to the same params the constructor filled. A long such as 9000000000
     * becomes "9000000000", which is beyond what the int id parameter could hold.
     */
    public void setReplyCommentId(long replyCommentId) {
        try {
            this.params.put("replyCommentId", String.valueOf(replyCommentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_YITSHOPCOMMENTSERVICE_CommentInfo getResult(JsonObject object) {
        try {
            return Api_YITSHOPCOMMENTSERVICE_CommentInfo.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCOMMENTSERVICE_CommentInfo deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private no-argument form, so outside callers must supply id, type and comment.
     */
    private YitShopCommentService_CreateComment() {
        super("yitShopCommentService.createComment", 1);
    }
}
