/*
 * Builds the "orders.modifyOrderAddress" request with the "api-gateway" origin. The constructor
 * always sends orderNum and customerAddressId, and setModifyOrderAddressRequest can add a
 * serialized Api_ORDERS_ModifyOrderAddressRequest on top. The reply becomes an
 * Api_ORDERS_ModifyOrderAddressResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ModifyOrderAddressRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ModifyOrderAddressResponse;

public class Orders_ModifyOrderAddress extends ApiRequest<Api_ORDERS_ModifyOrderAddressResponse>
{
    public Orders_ModifyOrderAddress(String orderNum, long customerAddressId)
    {
        super("orders.modifyOrderAddress",1);
        this.setOrigin("api-gateway");

        try
        {
            this.params.put("orderNum", orderNum);
            // The long id is sent as decimal text, so 88000000123L becomes "88000000123", with no
            // L suffix or digit grouping.
            this.params.put("customerAddressId", String.valueOf(customerAddressId));
        }
        catch (Exception e)
        {
            // One catch covers both puts, so a failure on either gives the same 1020
            // LocalException with no sign of which key failed.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    public void setModifyOrderAddressRequest(Api_ORDERS_ModifyOrderAddressRequest modifyOrderAddressRequest)
    {
        try
        {
            // This optional extra parameter sends the body object as one JSON string. A null
            // argument throws inside the try and is rethrown as LocalException.
            this.params.put("modifyOrderAddressRequest", modifyOrderAddressRequest.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_ORDERS_ModifyOrderAddressResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_ModifyOrderAddressResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_ModifyOrderAddressResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_ModifyOrderAddress()
    {
        super("orders.modifyOrderAddress",1);
        this.setOrigin("api-gateway");
    }
}
