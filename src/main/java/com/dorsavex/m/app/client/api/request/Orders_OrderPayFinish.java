/*
 * Builds the "orders.orderPayFinish" request for one order number with the "api-gateway" origin
 * and reads the reply as an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class Orders_OrderPayFinish extends ApiRequest<Api_BoolResp>
{
    public Orders_OrderPayFinish(String orderNumber)
    {
        super("orders.orderPayFinish",1);
        // The origin is set before the parameter is stored. The private constructor repeats it, so
        // every instance carries the same origin.
        this.setOrigin("api-gateway");

        try
        {
            this.params.put("orderNumber", orderNumber);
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
            // Null means the boolean reply could not be decoded, and callers must tell that apart
            // from a false answer.
            return null;
        }
    }

    private Orders_OrderPayFinish()
    {
        super("orders.orderPayFinish",1);
        this.setOrigin("api-gateway");
    }
}
