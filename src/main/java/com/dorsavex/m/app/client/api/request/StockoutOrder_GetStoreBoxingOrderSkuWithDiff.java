/*
 * Builds a "stockoutOrder.getStoreBoxingOrderSkuWithDiff" call for one stockout number and
 * converts the reply into an Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult. Unlike the calls
 * that pass 0 or 1, both constructors here pass 64 as the second super argument. getResult returns
 * null when the raw reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult;

public class StockoutOrder_GetStoreBoxingOrderSkuWithDiff extends ApiRequest<Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult> {
    //获取门店装箱单及差异明细
    public StockoutOrder_GetStoreBoxingOrderSkuWithDiff(String p_stockoutNo){
        super("stockoutOrder.getStoreBoxingOrderSkuWithDiff", 64);
        setOrigin("api-gateway");
        try {
            // Stored exactly as passed, with no check of its format.
            params.put("stockoutNo", p_stockoutNo);
        }
        catch (Exception e)
        {
            // Any failure while storing is rethrown as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult getResult(JsonObject p_rawResponse)
    {
        // Null if deserialize throws; the cause goes only to the log.
        Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult result = null;
        try
        {
			result = Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_STOCKOUTORDER_StoreBoxingOrderDiffSkuResult deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless variant repeating the name, 64 and origin of the public constructor.
     */
    private StockoutOrder_GetStoreBoxingOrderSkuWithDiff(){
        super("stockoutOrder.getStoreBoxingOrderSkuWithDiff", 64);
        setOrigin("api-gateway");
    }

}
