/*
 * Gateway request that sends the review object, serialized to text, under the "request" parameter
 * and parses the answer into Api_NumberResp.
 */
package com.dorsavex.lib.modules.aesthetics;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_AddReviewRequest;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;
import com.google.gson.JsonObject;

/**
 * Publishes a review of an aesthetics round (aestheticsLab.addReview), or saves an edited one
 * (reviewId not 0); answers the review's id.
 */
public class AestheticsLab_AddReview extends ApiRequest<Api_NumberResp> {

    public AestheticsLab_AddReview(Api_AESTHETICSLAB_AddReviewRequest request) {
        super("aestheticsLab.addReview", 1);
        try {
            params.put("request", request.serialize().toString());
        } catch (Exception e) {
            // A review that cannot be serialized fails here at construction, as code 1020, before
            // any request exists.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Hands back the response's code unchanged.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NumberResp getResult(JsonObject obj) {
        try {
            // An answer that cannot be parsed is logged and gives a null result instead of an
            // exception, so callers must accept null.
            return Api_NumberResp.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
            return null;
        }
    }
}
