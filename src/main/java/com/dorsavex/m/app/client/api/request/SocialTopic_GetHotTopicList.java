/*
 * Builds a "socialTopic.getHotTopicList" call whose one parameter is a page description sent as
 * JSON text, and converts the reply into an Api_SOCIALTOPIC_TopicPageResp. Parameters are fixed at
 * construction. getResult runs on the raw reply afterwards and gives null rather than an exception
 * if conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_TopicPageResp;

public class SocialTopic_GetHotTopicList extends ApiRequest<Api_SOCIALTOPIC_TopicPageResp> {
    //查询热门话题列表
    public SocialTopic_GetHotTopicList(Api_SOCIALTOPIC_PageParameter p_pageParameter){
        super("socialTopic.getHotTopicList", 0);
        setOrigin("api-gateway");
        // A null p_pageParameter makes serialize() throw NullPointerException, which this catch
        // also turns into LocalException "SERIALIZE_ERROR" 1020.
        try {
            // The whole page object travels as the string form of its serialized JSON, not as
            // separate fields.
            params.put("pageParameter", p_pageParameter.serialize().toString());
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_SOCIALTOPIC_TopicPageResp getResult(JsonObject p_rawResponse)
    {
        // Null is returned when deserialize throws; the exception is logged and not rethrown.
        Api_SOCIALTOPIC_TopicPageResp result = null;
        try
        {
			result = Api_SOCIALTOPIC_TopicPageResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_SOCIALTOPIC_TopicPageResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Parameterless variant with the same name, number and origin; private, so only usable inside
     * this class.
     */
    private SocialTopic_GetHotTopicList(){
        super("socialTopic.getHotTopicList", 0);
        setOrigin("api-gateway");
    }

}
