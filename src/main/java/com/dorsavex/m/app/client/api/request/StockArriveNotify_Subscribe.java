/*
 * Builds a "stockArriveNotify.subscribe" call for one SKU id and reads the reply as an
 * Api_BoolResp. The id goes into the inherited params at construction, and getResult yields null
 * rather than an exception when deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class StockArriveNotify_Subscribe extends ApiRequest<Api_BoolResp> {
    //预约到货提醒
    public StockArriveNotify_Subscribe(int p_skuId){
        super("stockArriveNotify.subscribe", 1);
        setOrigin("api-gateway");
        try {
            // Sent as decimal text, e.g. 2048 becomes "2048".
            params.put("skuId", String.valueOf(p_skuId));
        }
        catch (Exception e)
        {
            // Wraps any failure as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; the exception only reaches the log.
        Api_BoolResp result = null;
        try
        {
			result = Api_BoolResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form, callable only from this class.
     */
    private StockArriveNotify_Subscribe(){
        super("stockArriveNotify.subscribe", 1);
        setOrigin("api-gateway");
    }

}
