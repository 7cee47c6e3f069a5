/*
 * Requests the "brand.getBrandAndProductCountV2" method for one brand id and converts the reply
 * into a brand-and-product-count object. The brand id is required and set by the constructor.
 * setFilter and setWithSoldOut add optional parameters and must be called before the request is
 * used for their values to be included. All values are stored as strings in the inherited params
 * map.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BRAND_BrandAndProductCount;

public class Brand_GetBrandAndProductCountV2 extends ApiRequest<Api_BRAND_BrandAndProductCount> {

    public Brand_GetBrandAndProductCountV2(int brandId) {
        super("brand.getBrandAndProductCountV2", 0);
        this.setOrigin("api-gateway");
        try {
            // The id is stored as decimal text, so brand 15 becomes "15".
            this.params.put("brandId", String.valueOf(brandId));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    public void setFilter(String filter) {
        try {
            // The filter string is stored as given, with no conversion or JSON encoding.
            this.params.put("filter", filter);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setWithSoldOut(boolean withSoldOut) {
        try {
            // String.valueOf stores the flag as the text "true" or "false".
            this.params.put("withSoldOut", String.valueOf(withSoldOut));
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    private Brand_GetBrandAndProductCountV2() {
        super("brand.getBrandAndProductCountV2", 0);
        this.setOrigin("api-gateway");
    }

    @Override
    protected Api_BRAND_BrandAndProductCount getResult(com.google.gson.JsonObject json) {
        try{
            // On failure the error is logged and null is returned.
            return Api_BRAND_BrandAndProductCount.deserialize(json);
        } catch (Exception e) {
            Brand_GetBrandAndProductCountV2.logger.error("Api_BRAND_BrandAndProductCount deserialize failed.", e);
            return null;
        }
    }
}
