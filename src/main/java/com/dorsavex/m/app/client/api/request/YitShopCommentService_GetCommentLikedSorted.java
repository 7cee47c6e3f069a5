/*
 * Builds a paged "yitShopCommentService.getCommentLikedSorted" request with origin "api-gateway".
 * The constructor stores id, type and the page parameter serialized to JSON text, and
 * setLastCommentId can add one more value. The reply is parsed into
 * Api_YITSHOPCOMMENTSERVICE_CommentEntity, or null if that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentEntity;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_PageParameter;
import com.dorsavex.m.app.client.ApiRequest;

public class YitShopCommentService_GetCommentLikedSorted extends ApiRequest<Api_YITSHOPCOMMENTSERVICE_CommentEntity> {
    public YitShopCommentService_GetCommentLikedSorted(int id, String type, Api_YITSHOPCOMMENTSERVICE_PageParameter pageParameter) {
        super("yitShopCommentService.getCommentLikedSorted", 0);
        setOrigin("api-gateway");
        try {
            this.params.put("id", String.valueOf(id));
            this.params.put("type", type);
            // A null pageParameter makes serialize() throw NullPointerException inside the try,
            // and the catch turns it into LocalException code 1020, so the page argument is
            // effectively required.
            this.params.put("pageParameter", pageParameter.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    /**
     * Optional, and wraps failures the same way as the constructor. The long is stored as decimal
     * text, so 5000000001 becomes "5000000001".
     */
    public void setLastCommentId(long lastCommentId) {
        try {
            this.params.put("lastCommentId", String.valueOf(lastCommentId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns null rather than propagating a deserialize exception, so callers must check for null
     * before use.
     */
    @Override
    protected Api_YITSHOPCOMMENTSERVICE_CommentEntity getResult(JsonObject object) {
        try {
            return Api_YITSHOPCOMMENTSERVICE_CommentEntity.deserialize(object);
        } catch (Exception e) {
            ApiRequest.logger.error("Api_YITSHOPCOMMENTSERVICE_CommentEntity deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private, which forces callers through the constructor that sets id, type and page.
     */
    private YitShopCommentService_GetCommentLikedSorted() {
        super("yitShopCommentService.getCommentLikedSorted", 0);
        setOrigin("api-gateway");
    }
}
