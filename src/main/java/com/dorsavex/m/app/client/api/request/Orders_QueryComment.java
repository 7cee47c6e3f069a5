/*
 * Builds a comment query for one spuId against "orders.queryComment" and decodes the reply into
 * Api_ORDERS_CommentQueryResponse. The constructor sends only spuId, and the picture filter, limit
 * and offset are optional, each added as text through a setter. Like
 * Orders_GetCommentInProductDetail, it passes 0 as the second base-constructor argument.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_CommentQueryResponse;

public class Orders_QueryComment extends ApiRequest<Api_ORDERS_CommentQueryResponse>
{
    public Orders_QueryComment(int spuId)
    {
        super("orders.queryComment",0);

        try
        {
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

    public void setHasPicture(boolean hasPicture)
    {
        try
        {
            // The boolean is sent as the text "true" or "false".
            this.params.put("hasPicture", String.valueOf(hasPicture));
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setLimit(int limit)
    {
        try
        {
            // There is no range check, so a limit of 0 or a negative value is sent as is; for
            // example, -5 becomes "-5".
            this.params.put("limit", String.valueOf(limit));
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setOffset(int offset)
    {
        try
        {
            // The offset is stored as decimal text, so 40 becomes "40". Nothing here ties it to
            // limit.
            this.params.put("offset", String.valueOf(offset));
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_ORDERS_CommentQueryResponse getResult(JsonObject obj)
    {
        try
        {
            return Api_ORDERS_CommentQueryResponse.deserialize(obj);
        }
        catch (Exception e)
        {
            logger.error("Api_ORDERS_CommentQueryResponse deserialize failed.", e);
            return null;
        }
    }

    private Orders_QueryComment()
    {
        super("orders.queryComment",0);
    }
}
