/*
 * Sends one order number to "orders.orderBuyAgain" without setting an origin and reads the reply
 * as an Api_ORDERS_OrderBuyAgainResponse. A failure to store the parameter becomes a
 * LocalException at construction, while a parse failure later only makes getResult return null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderBuyAgainResponse;

public class Orders_OrderBuyAgain extends ApiRequest<Api_ORDERS_OrderBuyAgainResponse>
{
    public Orders_OrderBuyAgain(String orderNumber)
    {
        super("orders.orderBuyAgain",1);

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
        // The inherited response must be set before this is called, otherwise the field access
        // throws NullPointerException.
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_OrderBuyAgainResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_OrderBuyAgainResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_OrderBuyAgainResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_OrderBuyAgain()
    {
        super("orders.orderBuyAgain",1);
    }
}
