/*
 * Builds the "orders.needPay" request from an order id and a grand total, both passed as strings,
 * and decodes the reply into Api_ORDERS_NeedPayResponse. It sets no origin, unlike the
 * gateway-tagged requests in this package.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_NeedPayResponse;

public class Orders_NeedPay extends ApiRequest<Api_ORDERS_NeedPayResponse>
{
    public Orders_NeedPay(String order_id, String grand_total)
    {
        super("orders.needPay",1);

        try
        {
            this.params.put("order_id", order_id);
            // grand_total is stored exactly as the caller formats it, for example "19.90". Nothing
            // here parses or checks the amount.
            this.params.put("grand_total", grand_total);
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
    protected Api_ORDERS_NeedPayResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_NeedPayResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_NeedPayResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_NeedPay()
    {
        super("orders.needPay",1);
    }
}
