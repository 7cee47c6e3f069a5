/*
 * Builds a "stockArriveNotify.queryCanSubscribeStatus" call for one SKU id and reads the yes or no
 * reply as an Api_BoolResp. The SKU id is stored in the inherited params at construction, and
 * getResult returns null when the raw reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class StockArriveNotify_QueryCanSubscribeStatus extends ApiRequest<Api_BoolResp> {
    //查询SKU能否预约到货提醒
    public StockArriveNotify_QueryCanSubscribeStatus(int p_skuId){
        super("stockArriveNotify.queryCanSubscribeStatus", 1);
        setOrigin("api-gateway");
        try {
            // The int is sent as decimal text, e.g. 2048 becomes "2048".
            params.put("skuId", String.valueOf(p_skuId));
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
    protected Api_BoolResp getResult(JsonObject p_rawResponse)
    {
        // Null is returned if deserialize throws, with the exception logged.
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
     * Private parameterless variant with the same name, number and origin.
     */
    private StockArriveNotify_QueryCanSubscribeStatus(){
        super("stockArriveNotify.queryCanSubscribeStatus", 1);
        setOrigin("api-gateway");
    }

}
