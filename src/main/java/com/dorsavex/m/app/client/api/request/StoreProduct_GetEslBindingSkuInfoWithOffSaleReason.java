/*
 * Builds a "storeProduct.getEslBindingSkuInfoWithOffSaleReason" call for one device id and
 * converts the reply into an Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason. Like the other
 * calls passing 64, it fills params in the constructor and leaves getResult to deserialize the raw
 * reply, returning null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason;

public class StoreProduct_GetEslBindingSkuInfoWithOffSaleReason extends ApiRequest<Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason> {
    /**
     * Stores the device id as the one parameter; any failure while storing is rethrown as
     * LocalException "SERIALIZE_ERROR" 1020.
     */
    public StoreProduct_GetEslBindingSkuInfoWithOffSaleReason(String p_deviceId){
        super("storeProduct.getEslBindingSkuInfoWithOffSaleReason", 64);
        setOrigin("api-gateway");
        try {
            params.put("deviceId", p_deviceId);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Returns the inherited response's errorCode without mapping it.
     */
    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason getResult(JsonObject p_rawResponse)
    {
        // Null when deserialize throws; the exception is logged rather than rethrown.
        Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason result = null;
        try
        {
			result = Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_STOREPRODUCT_EslBindingSkuInfoWithOffSaleReason deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless variant with the same name, 64 and origin, usable only within this
     * class.
     */
    private StoreProduct_GetEslBindingSkuInfoWithOffSaleReason(){
        super("storeProduct.getEslBindingSkuInfoWithOffSaleReason", 64);
        setOrigin("api-gateway");
    }

}
