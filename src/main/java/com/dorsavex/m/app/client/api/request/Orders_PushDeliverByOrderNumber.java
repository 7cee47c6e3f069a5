/*
 * Builds the "orders.pushDeliverByOrderNumber" request for one order, keyed "orderNum" and sent
 * with the "api-gateway" origin, and decodes the reply into Api_ORDERS_PushDeliverResponse.
 * Failures take two forms: a LocalException with code 1020 if the parameter cannot be stored, and
 * a logged failure with a null result if the reply cannot be parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PushDeliverResponse;

public class Orders_PushDeliverByOrderNumber extends ApiRequest<Api_ORDERS_PushDeliverResponse>
{
    public Orders_PushDeliverByOrderNumber(String orderNum)
    {
        super("orders.pushDeliverByOrderNumber",1);
        this.setOrigin("api-gateway");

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
        // Reads errorCode from the inherited response, which has to be non-null at this point.
        return this.response.errorCode;
    }

    @Override
    protected Api_ORDERS_PushDeliverResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_PushDeliverResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_PushDeliverResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_PushDeliverByOrderNumber()
    {
        super("orders.pushDeliverByOrderNumber",1);
        this.setOrigin("api-gateway");
    }
}
