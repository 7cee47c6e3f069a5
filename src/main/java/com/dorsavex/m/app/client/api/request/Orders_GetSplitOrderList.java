/*
 * Builds the "orders.getSplitOrderList" request with the "api-gateway" origin and decodes the
 * reply into Api_ORDERS_GetOrderListResponse. The constructor adds neither parameter key, so any
 * parameter the call needs has to come from the two setters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_GetOrderListRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_GetOrderListResponse;

public class Orders_GetSplitOrderList extends ApiRequest<Api_ORDERS_GetOrderListResponse>
{
    public Orders_GetSplitOrderList()
    {
        super("orders.getSplitOrderList",1);
        this.setOrigin("api-gateway");
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    public void setGetOrderListRequest(Api_ORDERS_GetOrderListRequest getOrderListRequest)
    {
        try
        {
            // The request object is stored as one JSON string. A null argument fails on
            // serialize(), and the failure surfaces as the 1020 LocalException.
            this.params.put("getOrderListRequest", getOrderListRequest.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setOrderStatus(String orderStatus)
    {
        try
        {
            // orderStatus is stored exactly as given, with no check of its value.
            this.params.put("orderStatus", orderStatus);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_ORDERS_GetOrderListResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_GetOrderListResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_GetOrderListResponse deserialize failed.", e);
            return null;
        }
    }
}
