/*
 * Builds a "storeProduct.getProductForPDA" call for one SPU id and converts the reply into an
 * Api_STOREPRODUCT_ProductForPDA. The id is stored as text in the inherited params at
 * construction, and getResult returns null instead of throwing when the raw reply cannot be
 * deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOREPRODUCT_ProductForPDA;

public class StoreProduct_GetProductForPDA extends ApiRequest<Api_STOREPRODUCT_ProductForPDA> {
    /**
     * Takes an int SPU id, so values beyond the int range cannot be passed.
     */
    public StoreProduct_GetProductForPDA(int p_spuId){
        super("storeProduct.getProductForPDA", 64);
        setOrigin("api-gateway");
        try {
            // Sent as decimal text, e.g. 3150 becomes "3150".
            params.put("spuId", String.valueOf(p_spuId));
        }
        catch (Exception e)
        {
            // Any failure while storing becomes LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_STOREPRODUCT_ProductForPDA getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; only the log keeps the cause.
        Api_STOREPRODUCT_ProductForPDA result = null;
        try
        {
			result = Api_STOREPRODUCT_ProductForPDA.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_STOREPRODUCT_ProductForPDA deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form with the same name, 64 and origin.
     */
    private StoreProduct_GetProductForPDA(){
        super("storeProduct.getProductForPDA", 64);
        setOrigin("api-gateway");
    }

}
