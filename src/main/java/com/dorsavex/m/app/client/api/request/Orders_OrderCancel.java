/*
 * Builds the "orders.orderCancel" request for one order number and reads the reply as a plain
 * Api_BoolResp. It takes no cancel details and sets no origin, unlike Orders_OrderCancelV3, which
 * carries a whole cancel request object.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Orders_OrderCancel extends ApiRequest<Api_BoolResp>
{
    public Orders_OrderCancel(String orderNum)
    {
        super("orders.orderCancel",1);

        try
        {
            this.params.put("orderNum", orderNum);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject obj)
    {
        try
        {
            return Api_BoolResp.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_BoolResp deserialize failed.", e);
            // Null here means the Api_BoolResp could not be built from the reply, not that the
            // answer was false.
            return null;
        }
    }

    private Orders_OrderCancel()
    {
        super("orders.orderCancel",1);
    }
}
