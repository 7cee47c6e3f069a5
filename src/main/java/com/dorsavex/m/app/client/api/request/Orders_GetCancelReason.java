/*
 * Requests the list of cancel reasons from "orders.getCancelReason" with no parameters and the
 * "api-gateway" origin, and reads the reply as an Api_StringArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp;

public class Orders_GetCancelReason extends ApiRequest<Api_StringArrayResp>
{
    public Orders_GetCancelReason()
    {
        super("orders.getCancelReason",1);
        this.setOrigin("api-gateway");
    }

    public int handleError()
    {
        return this.response.errorCode;
    }

    @Override
    protected Api_StringArrayResp getResult(JsonObject obj)
    {
        try
        {
            return Api_StringArrayResp.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_StringArrayResp deserialize failed.", e);
            // When the reply cannot be turned into an Api_StringArrayResp, this returns null
            // instead of throwing, and the cause goes to the log.
            return null;
        }
    }
}
