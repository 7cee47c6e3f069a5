/*
 * Builds a "stockInOrderPda.queryStockInExceptionOrder" call for one exception order number and
 * converts the reply into an Api_STOCKINORDERPDA_StockInExceptionOrderInfo. The number is stored
 * as given in the inherited params at construction. getResult then deserializes the raw reply and
 * returns null instead of throwing when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_STOCKINORDERPDA_StockInExceptionOrderInfo;

public class StockInOrderPda_QueryStockInExceptionOrder extends ApiRequest<Api_STOCKINORDERPDA_StockInExceptionOrderInfo> {
    //根据单号查询入库异常单
    public StockInOrderPda_QueryStockInExceptionOrder(String p_stockInExceptionOrderNo){
        super("stockInOrderPda.queryStockInExceptionOrder", 1);
        setOrigin("api-gateway");
        try {
            // Stored as passed, with no trimming or format check here.
            params.put("stockInExceptionOrderNo", p_stockInExceptionOrderNo);
        }
        catch (Exception e)
        {
            // Any failure while storing becomes LocalException "SERIALIZE_ERROR" 1020, so a failed
            // build throws instead of returning an object.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_STOCKINORDERPDA_StockInExceptionOrderInfo getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; the exception is only logged.
        Api_STOCKINORDERPDA_StockInExceptionOrderInfo result = null;
        try
        {
			result = Api_STOCKINORDERPDA_StockInExceptionOrderInfo.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_STOCKINORDERPDA_StockInExceptionOrderInfo deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form with the same name, number and origin, callable only inside this
     * class.
     */
    private StockInOrderPda_QueryStockInExceptionOrder(){
        super("stockInOrderPda.queryStockInExceptionOrder", 1);
        setOrigin("api-gateway");
    }

}
