/*
 * Builds the "cart.clearInvalidSku" request from a list of cart item ids encoded as a JSON array
 * string, and reads the reply as a long response. No origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

public class Cart_ClearInvalidSku extends ApiRequest<Api_LongResp> {

    public Cart_ClearInvalidSku(java.util.List<String> cartItemIdList) {
        super("cart.clearInvalidSku", 1);
        try {
            com.google.gson.JsonArray array;
            array = new com.google.gson.JsonArray();
            // A null list produces an empty array, so the stored value is "[]".
            if(cartItemIdList != null) {
                for(String _each: cartItemIdList) {
                    array.add(new com.google.gson.JsonPrimitive(_each));
                }
            }
            // For ids "11" and "12" the stored text is ["11","12"].
            this.params.put("cartItemIdList", array.toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /** Returns the application specified error code. */
    public int handleError() {
        return this.response.code;
    }

    private Cart_ClearInvalidSku() {
        super("cart.clearInvalidSku", 1);
    }

    @Override
    protected Api_LongResp getResult(com.google.gson.JsonObject json) {
        try{
            // Deserialization failures are logged and turned into null.
            return Api_LongResp.deserialize(json);
        } catch (Exception e) {
            Cart_ClearInvalidSku.logger.error("Api_LongResp deserialize failed.", e);
            return null;
        }
    }
}
