/*
 * Builds the "orders.queryOrderSpuV2" request with the "api-gateway" origin and takes every
 * parameter through setters: an order number, an order time and a page parameter object. The reply
 * is decoded into Api_ORDERS_OrderSpuShareResponseV2. The constructor stores no parameters, so a
 * request with no setter calls carries none of these keys.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_OrderSpuShareResponseV2;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_PageParameter;

public class Orders_QueryOrderSpuV2 extends ApiRequest<Api_ORDERS_OrderSpuShareResponseV2>
{
    public Orders_QueryOrderSpuV2()
    {
        super("orders.queryOrderSpuV2",1);
        this.setOrigin("api-gateway");
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    public void setOrderNumber(String orderNumber)
    {
        try
        {
            this.params.put("orderNumber", orderNumber);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setOrderTime(String orderTime)
    {
        try
        {
            // orderTime is passed through as an opaque string, and its format is not checked or
            // converted here.
            this.params.put("orderTime", orderTime);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setPageParameter(Api_ORDERS_PageParameter pageParameter)
    {
        try
        {
            // The page object is serialized to JSON text when this is called, so later changes to
            // it are not reflected. A null argument surfaces as the 1020 LocalException.
            this.params.put("pageParameter", pageParameter.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_ORDERS_OrderSpuShareResponseV2 getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_OrderSpuShareResponseV2.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_OrderSpuShareResponseV2 deserialize failed.", e);
            return null;
        }
    }
}
