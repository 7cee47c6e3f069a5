/*
 * Asks "orders.getCommentInProductDetail" for the comments tied to an integer spuId and converts
 * the reply to Api_ORDERS_ProductDetailCommentResponse. Unlike most requests in this package, it
 * passes 0 rather than 1 as the second base-constructor argument.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_ProductDetailCommentResponse;

public class Orders_GetCommentInProductDetail extends ApiRequest<Api_ORDERS_ProductDetailCommentResponse>
{
    public Orders_GetCommentInProductDetail(int spuId)
    {
        super("orders.getCommentInProductDetail",0);

        try
        {
            // The id is sent as decimal text, so spuId 1203 becomes "1203", and a negative id
            // keeps its minus sign.
            this.params.put("spuId", String.valueOf(spuId));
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
    protected Api_ORDERS_ProductDetailCommentResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_ProductDetailCommentResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_ProductDetailCommentResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_GetCommentInProductDetail()
    {
        super("orders.getCommentInProductDetail",0);
    }
}
