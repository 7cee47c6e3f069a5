/*
 * Builds a "restrictions.getProductDetailRestrictionInfo" call keyed by one spuId and parses the
 * reply into an Api_RESTRICTIONS_ProductDetailRestrictionsResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_RESTRICTIONS_ProductDetailRestrictionsResponse;

public class Restrictions_GetProductDetailRestrictionInfo extends ApiRequest<Api_RESTRICTIONS_ProductDetailRestrictionsResponse> {
    private Restrictions_GetProductDetailRestrictionInfo() {
        super("restrictions.getProductDetailRestrictionInfo", 0);
    }

    public Restrictions_GetProductDetailRestrictionInfo(int spuId) {
        super("restrictions.getProductDetailRestrictionInfo", 0);
        try {
            // spuId is sent as decimal text with no range check, so a negative id such as -5 goes
            // out as "-5".
            params.put("spuId", String.valueOf(spuId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns errorCode from the inherited response field, so it relies on a response having been
     * stored first.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_RESTRICTIONS_ProductDetailRestrictionsResponse getResult(JsonObject value) {
        try {
            return Api_RESTRICTIONS_ProductDetailRestrictionsResponse.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_RESTRICTIONS_ProductDetailRestrictionsResponse deserialize failed.", e);
        }
        return null;
    }

}
