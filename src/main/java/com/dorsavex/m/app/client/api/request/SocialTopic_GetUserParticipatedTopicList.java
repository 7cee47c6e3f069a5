/*
 * Builds a "socialTopic.getUserParticipatedTopicList" call for one user id plus a page
 * description, and converts the reply into an Api_SOCIALTOPIC_TopicPageResp. Both values go into
 * the inherited params as strings during construction. getResult later deserializes the raw reply
 * and yields null when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALTOPIC_TopicPageResp;

public class SocialTopic_GetUserParticipatedTopicList extends ApiRequest<Api_SOCIALTOPIC_TopicPageResp> {
    //查询用户参与过的话题
    public SocialTopic_GetUserParticipatedTopicList(long p_userId, Api_SOCIALTOPIC_PageParameter p_pageParameter){
        super("socialTopic.getUserParticipatedTopicList", 0);
        setOrigin("api-gateway");
        try {
            // The long is sent as decimal text, e.g. 1024 becomes "1024".
            params.put("userId", String.valueOf(p_userId));
            // Serialized after userId; a null or failing page object still ends in the catch
            // below, so no half-built object escapes.
            params.put("pageParameter", p_pageParameter.serialize().toString());
        }
        catch (Exception e)
        {
            // Wraps any failure, including a NullPointerException from a null page object, as
            // LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_SOCIALTOPIC_TopicPageResp getResult(JsonObject p_rawResponse)
    {
        // Null is the result whenever deserialize throws; the cause only reaches the log.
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
     * Private parameterless form with the same name, number and origin, callable only from this
     * class.
     */
    private SocialTopic_GetUserParticipatedTopicList(){
        super("socialTopic.getUserParticipatedTopicList", 0);
        setOrigin("api-gateway");
    }

}
