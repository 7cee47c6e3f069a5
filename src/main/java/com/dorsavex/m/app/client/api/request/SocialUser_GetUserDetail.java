/*
 * Builds a "socialUser.getUserDetail" call for one user id and converts the reply into an
 * Api_SOCIAL_UserDetail. The id is stored in the inherited params at construction, and getResult
 * returns null rather than throwing if deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIAL_UserDetail;

public class SocialUser_GetUserDetail extends ApiRequest<Api_SOCIAL_UserDetail> {
    //查询用户详情
    public SocialUser_GetUserDetail(long p_userId){
        super("socialUser.getUserDetail", 0);
        setOrigin("api-gateway");
        try {
            // Sent as decimal text, e.g. 9001 becomes "9001".
            params.put("userId", String.valueOf(p_userId));
        }
        catch (Exception e)
        {
            // Any failure while storing becomes LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_SOCIAL_UserDetail getResult(JsonObject p_rawResponse)
    {
        // Null when deserialize throws; only the log records why.
        Api_SOCIAL_UserDetail result = null;
        try
        {
			result = Api_SOCIAL_UserDetail.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_SOCIAL_UserDetail deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless variant with the same name, number and origin.
     */
    private SocialUser_GetUserDetail(){
        super("socialUser.getUserDetail", 0);
        setOrigin("api-gateway");
    }

}
