/*
 * Builds the "orders.orderCancelV3" request with the "api-gateway" origin from a caller-built
 * Api_ORDERS_CancelOrderRequest and decodes the reply into Api_ORDERS_OrderCancelV3Response. All
 * cancel details travel inside that one object rather than as separate keys.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CancelOrderRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderCancelV3Response;

public class Orders_OrderCancelV3 extends ApiRequest<Api_ORDERS_OrderCancelV3Response>
{
    public Orders_OrderCancelV3(Api_ORDERS_CancelOrderRequest cancelOrderRequest)
    {
        super("orders.orderCancelV3",1);
        this.setOrigin("api-gateway");

        try
        {
            // The request object becomes JSON text once, at construction, so changing the object
            // afterwards does not change the stored string. A null argument ends up as the 1020
            // LocalException.
            this.params.put("cancelOrderRequest", cancelOrderRequest.serialize().toString());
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
    protected Api_ORDERS_OrderCancelV3Response getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_OrderCancelV3Response.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_OrderCancelV3Response deserialize failed.", e);
            return null;
        }
    }

    private Orders_OrderCancelV3()
    {
        super("orders.orderCancelV3",1);
        this.setOrigin("api-gateway");
    }
}
