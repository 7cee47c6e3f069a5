/*
 * Builds a parameterless "socialUser.getMyUserInfo" call and converts the reply into an
 * Api_SOCIAL_MyUserInfo, with getResult giving null if deserialization fails. Because no params
 * are filled, nothing here can throw LocalException.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_SOCIAL_MyUserInfo;

public class SocialUser_GetMyUserInfo extends ApiRequest<Api_SOCIAL_MyUserInfo> {
    //获取当前用户的社区信息
    public SocialUser_GetMyUserInfo(){
        super("socialUser.getMyUserInfo", 1);
        setOrigin("api-gateway");
    }

    /**
     * Returns the inherited response's errorCode without interpreting it.
     */
    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_SOCIAL_MyUserInfo getResult(JsonObject p_rawResponse)
    {
        // Null whenever deserialize throws; the exception is logged, not passed on.
        Api_SOCIAL_MyUserInfo result = null;
        try
        {
			result = Api_SOCIAL_MyUserInfo.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_SOCIAL_MyUserInfo deserialize failed.", e);
        }
        return result;
    }

}
