/*
 * Prepares the "orders.finalConfirmOrderItemByOrderNumber" request for a single order number and
 * maps the reply JSON onto Api_ORDERS_FinalConfirmOrderByOrderNumberResponse. The constructor puts
 * the order number into params, and getResult converts the reply later.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_FinalConfirmOrderByOrderNumberResponse;

public class Orders_FinalConfirmOrderItemByOrderNumber extends ApiRequest<Api_ORDERS_FinalConfirmOrderByOrderNumberResponse>
{
    public Orders_FinalConfirmOrderItemByOrderNumber(String orderNumber)
    {
        super("orders.finalConfirmOrderItemByOrderNumber",1);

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
        // Dereferences the inherited response field, so response must be non-null when this is
        // called; the value returned is its errorCode.
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_FinalConfirmOrderByOrderNumberResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_FinalConfirmOrderByOrderNumberResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_FinalConfirmOrderByOrderNumberResponse deserialize failed.", e);
            // Deserialization errors are logged and swallowed, so a null result means the reply
            // could not be parsed.
            return null;
        }
    }

    private Orders_FinalConfirmOrderItemByOrderNumber()
    {
        super("orders.finalConfirmOrderItemByOrderNumber",1);
    }
}
