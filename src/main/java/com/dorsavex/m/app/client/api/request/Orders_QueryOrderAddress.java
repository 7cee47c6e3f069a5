/*
 * Builds the "orders.queryOrderAddress" request for one order number, keyed "orderNum" and sent
 * with the "api-gateway" origin, and decodes the reply into Api_ORDERS_OrderAddressResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderAddressResponse;

public class Orders_QueryOrderAddress extends ApiRequest<Api_ORDERS_OrderAddressResponse>
{
    public Orders_QueryOrderAddress(String orderNum)
    {
        super("orders.queryOrderAddress",1);
        this.setOrigin("api-gateway");

        try
        {
            this.params.put("orderNum", orderNum);
        }
        catch (Exception e)
        {
            // Any exception from storing the order number is wrapped as a LocalException
            // "SERIALIZE_ERROR" with code 1020, keeping the original exception as its cause.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_OrderAddressResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_OrderAddressResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_OrderAddressResponse deserialize failed.", e);
            // A parse failure is logged and reported to the caller as null.
            return null;
        }
    }

    private Orders_QueryOrderAddress()
    {
        super("orders.queryOrderAddress",1);
        this.setOrigin("api-gateway");
    }
}
