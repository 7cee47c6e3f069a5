/*
 * Requests a page of a customer's orders from "orders.getOrderListForCustomer" with the
 * "api-gateway" origin. The caller supplies an Api_ORDERS_OrderListQueryRequest, which the
 * constructor serializes to JSON text and stores as a single parameter. The reply is decoded into
 * Api_ORDERS_CustomerOrderListPageInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CustomerOrderListPageInfo;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderListQueryRequest;

public class Orders_GetOrderListForCustomer extends ApiRequest<Api_ORDERS_CustomerOrderListPageInfo>
{
    public Orders_GetOrderListForCustomer(Api_ORDERS_OrderListQueryRequest orderListQueryRequest)
    {
        super("orders.getOrderListForCustomer",1);
        this.setOrigin("api-gateway");

        try
        {
            // The whole query object travels as one JSON string under "orderListQueryRequest". A
            // null query throws NullPointerException here, and the catch below turns it into the
            // 1020 LocalException.
            this.params.put("orderListQueryRequest", orderListQueryRequest.serialize().toString());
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
    protected Api_ORDERS_CustomerOrderListPageInfo getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_CustomerOrderListPageInfo.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_CustomerOrderListPageInfo deserialize failed.", e);
            return null;
        }
    }

    private Orders_GetOrderListForCustomer()
    {
        super("orders.getOrderListForCustomer",1);
        this.setOrigin("api-gateway");
    }
}
