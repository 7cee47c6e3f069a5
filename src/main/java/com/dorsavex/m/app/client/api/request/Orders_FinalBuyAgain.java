/*
 * Builds the "orders.finalBuyAgain" request for one order number and turns its JSON reply into an
 * Api_ORDERS_FinalTryBuyAgainResponse. The constructor fills params, getResult converts the reply,
 * and handleError reads the error code from the inherited response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_FinalTryBuyAgainResponse;

public class Orders_FinalBuyAgain extends ApiRequest<Api_ORDERS_FinalTryBuyAgainResponse>
{
    public Orders_FinalBuyAgain(String orderNumber)
    {
        super("orders.finalBuyAgain",1);

        try
        {
            this.params.put("orderNumber", orderNumber);
        }
        catch (Exception e)
        {
            // If storing the parameter fails for any reason, the error is rethrown as a
            // LocalException tagged "SERIALIZE_ERROR" with code 1020, keeping the original
            // exception as its cause.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_FinalTryBuyAgainResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_FinalTryBuyAgainResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_FinalTryBuyAgainResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_FinalBuyAgain()
    {
        super("orders.finalBuyAgain",1);
    }
}
