/*
 * Requests order counts from "orders.orderCount" with no parameters and no origin, and decodes the
 * reply into Api_ORDERS_OrderCountResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderCountResponse;

public class Orders_OrderCount extends ApiRequest<Api_ORDERS_OrderCountResponse>
{
    public Orders_OrderCount()
    {
        super("orders.orderCount",1);
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_OrderCountResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_OrderCountResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_OrderCountResponse deserialize failed.", e);
            // When the reply does not match the expected shape, the caller gets null and the cause
            // is logged.
            return null;
        }
    }
}
