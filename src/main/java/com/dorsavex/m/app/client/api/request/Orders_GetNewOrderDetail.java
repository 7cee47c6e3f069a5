/*
 * Fetches one order's details from "orders.getNewOrderDetail", identified by orderNum and sent
 * with the "api-gateway" origin, and decodes the reply into
 * Api_ORDERS_CustomerDetailedOrderResponse. Both constructors set the origin, so every instance
 * carries it.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerDetailedOrderResponse;

public class Orders_GetNewOrderDetail extends ApiRequest<Api_ORDERS_CustomerDetailedOrderResponse>
{
    public Orders_GetNewOrderDetail(String orderNum)
    {
        super("orders.getNewOrderDetail",1);
        this.setOrigin("api-gateway");

        try
        {
            // Keep the key spelled "orderNum". Sibling requests such as Orders_OrderBuyAgain use
            // "orderNumber" instead.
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
    protected Api_ORDERS_CustomerDetailedOrderResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_CustomerDetailedOrderResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_CustomerDetailedOrderResponse deserialize failed.", e);
            // A null return marks a reply that failed to deserialize, and the exception is only
            // logged.
            return null;
        }
    }

    private Orders_GetNewOrderDetail()
    {
        super("orders.getNewOrderDetail",1);
        this.setOrigin("api-gateway");
    }
}
