/*
 * Builds a "socialUser.getBusinessCard" call with no required parameters and reads the reply as an
 * Api_SOCIALUSER_BusinessCardResp. The user id is optional: it is added only when setUserId is
 * called after construction, and if it is never called the params hold no userId at all. getResult
 * gives null when deserialization fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardResp;

public class SocialUser_GetBusinessCard extends ApiRequest<Api_SOCIALUSER_BusinessCardResp> {
    //按用户查询名片
    public SocialUser_GetBusinessCard(){
        super("socialUser.getBusinessCard", 0);
        setOrigin("api-gateway");
    }

    public int handleError(){
        return response.errorCode;
    }

    /**
     * Each call puts "userId" again with the new decimal text, e.g. 5 becomes "5".
     */
    public void setUserId(long value)
    {
        try {
            this.params.put("userId", String.valueOf(value));
        }
        catch (Exception e)
        {
            // A failure while storing the value surfaces as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    @Override
    protected Api_SOCIALUSER_BusinessCardResp getResult(JsonObject p_rawResponse)
    {
        // Null when deserialize throws; the cause is only logged.
        Api_SOCIALUSER_BusinessCardResp result = null;
        try
        {
			result = Api_SOCIALUSER_BusinessCardResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_SOCIALUSER_BusinessCardResp deserialize failed.", e);
        }
        return result;
    }

}
