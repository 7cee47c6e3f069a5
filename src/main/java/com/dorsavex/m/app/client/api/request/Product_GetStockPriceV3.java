/*
 * Builds a "product.getStockPriceV3" call that sends a list of product ids and parses the reply
 * into an Api_PRODUCT_StockPrice3_ArrayResp. The public constructor fills the params that the
 * inherited request machinery sends, and getResult runs on the reply's JSON.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_StockPrice3_ArrayResp;

public class Product_GetStockPriceV3 extends ApiRequest<Api_PRODUCT_StockPrice3_ArrayResp> {
    private Product_GetStockPriceV3() {
        super("product.getStockPriceV3", 0);
    }

    /**
     * The ids go out as one JSON array string. For example, {3, 7} becomes "[3,7]". A null array
     * sends "[]" instead of failing.
     */
    public Product_GetStockPriceV3(int[] productIds) {
        super("product.getStockPriceV3", 0);
        try {
            JsonArray productIds_JsonArray = new JsonArray();
            if (productIds != null) {
                for (int productIds_Item : productIds) {
                    productIds_JsonArray.add(new JsonPrimitive(productIds_Item));
                }
            }
            params.put("productIds", productIds_JsonArray.toString());
        } catch (Exception e) {
            // Any failure while building the parameter is rethrown as a LocalException with
            // SERIALIZE_ERROR and code 1020, so construction itself fails.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_PRODUCT_StockPrice3_ArrayResp getResult(JsonObject value) {
        try {
            return Api_PRODUCT_StockPrice3_ArrayResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_PRODUCT_StockPrice3_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}
