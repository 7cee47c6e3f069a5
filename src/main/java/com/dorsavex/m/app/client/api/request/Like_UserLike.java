/*
 * Builds the like.userLike call. The constructor stores system, group, entity id and like flag as
 * string parameters, setOwnerId can add one more, and getResult reads the reply as an
 * Api_BoolResp, or null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Like_UserLike extends ApiRequest<Api_BoolResp> {
    public int handleError() {
        return response.errorCode;
    }

    public Like_UserLike(final String system, final String group, final long entityId, final boolean isLike) {
        super("like.userLike", 1);
        setOrigin("api-gateway");
        try {
            params.put("system", system);
            params.put("group", group);
            // entityId is a long, so values past the int range keep all their digits, e.g.
            // 5000000000 becomes "5000000000"; isLike becomes "true" or "false".
            params.put("entityId", String.valueOf(entityId));
            params.put("isLike", String.valueOf(isLike));
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    private Like_UserLike() {
        super("like.userLike", 1);
        setOrigin("api-gateway");
    }

    /**
     * Optional extra parameter that is present only if this is called; it goes through the same
     * SERIALIZE_ERROR wrapping as the constructor, e.g. ownerId 77 is sent as "77".
     */
    public void setOwnerId(final long ownerId) {
        try {
            params.put("ownerId", String.valueOf(ownerId));
        } catch (Exception ex) {
            throw new LocalException("SERIALIZE_ERROR", 1020, ex);
        }
    }

    @Override
    protected Api_BoolResp getResult(JsonObject result) {
        try {
            // Logs and returns null when the reply cannot be read as an Api_BoolResp.
            return Api_BoolResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_BoolResp deserialize failed.", ex);
            return null;
        }
    }
}
