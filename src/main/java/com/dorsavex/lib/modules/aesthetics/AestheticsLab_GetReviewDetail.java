/*
 * Gateway request for one review: sends the id as decimal text under "reviewId" and parses the
 * answer into Api_AESTHETICSLAB_ReviewDetailResp.
 */
package com.dorsavex.lib.modules.aesthetics;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_AESTHETICSLAB_ReviewDetailResp;
import com.google.gson.JsonObject;

/** One review with its text and pictures, and its author (aestheticsLab.getReviewDetail). */
public class AestheticsLab_GetReviewDetail extends ApiRequest<Api_AESTHETICSLAB_ReviewDetailResp> {

    public AestheticsLab_GetReviewDetail(long reviewId) {
        super("aestheticsLab.getReviewDetail", 1);
        // An id of 42 goes out as the text "42".
        params.put("reviewId", String.valueOf(reviewId));
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_AESTHETICSLAB_ReviewDetailResp getResult(JsonObject obj) {
        try {
            // A parse failure is logged and yields null rather than throwing.
            return Api_AESTHETICSLAB_ReviewDetailResp.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_AESTHETICSLAB_ReviewDetailResp deserialize failed.", e);
            return null;
        }
    }
}
