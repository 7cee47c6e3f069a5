/*
 * Builds a "stockInOrderPda.editStockInExceptionRemark" call whose one parameter is a remark
 * request object sent as JSON text, and reads the reply as an Api_BoolResp. Serialization happens
 * in the constructor, so later changes to the passed object do not alter the stored string.
 * getResult returns null if the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest;

public class StockInOrderPda_EditStockInExceptionRemark extends ApiRequest<Api_BoolResp> {
    //编辑入库异常单备注
    public StockInOrderPda_EditStockInExceptionRemark(Api_STOCKINORDERPDA_StockInExceptionOrderRemarkRequest p_request){
        super("stockInOrderPda.editStockInExceptionRemark", 1);
        setOrigin("api-gateway");
        try {
            // A null p_request throws NullPointerException at serialize(), which the catch below
            // also turns into LocalException.
            params.put("request", p_request.serialize().toString());
        }
        catch (Exception e)
        {
            // Any serialization failure surfaces as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject p_rawResponse)
    {
        // Null when deserialize throws; the error is logged, not rethrown.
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
    private StockInOrderPda_EditStockInExceptionRemark(){
        super("stockInOrderPda.editStockInExceptionRemark", 1);
        setOrigin("api-gateway");
    }

}
