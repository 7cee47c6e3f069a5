/*
 * Builds a "socialUser.getBusinessCardsForEdit" call and reads the reply as an
 * Api_SOCIALUSER_BusinessCardDetail_ArrayResp. The constructor stores no parameters; a user id is
 * sent only if setUserId is called on the object afterwards. getResult converts the raw reply and
 * returns null when that fails instead of throwing.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SOCIALUSER_BusinessCardDetail_ArrayResp;

public class SocialUser_GetBusinessCardsForEdit extends ApiRequest<Api_SOCIALUSER_BusinessCardDetail_ArrayResp> {
    //获取用户名片，用于编辑
    public SocialUser_GetBusinessCardsForEdit(){
        super("socialUser.getBusinessCardsForEdit", 0);
        setOrigin("api-gateway");
    }

    public int handleError(){
        return response.errorCode;
    }

    /**
     * Optional; the value goes into params as decimal text, e.g. 300 becomes "300", and a later
     * call puts the key again.
     */
    public void setUserId(long value)
    {
        try {
            this.params.put("userId", String.valueOf(value));
        }
        catch (Exception e)
        {
            // Any failure while storing is rethrown as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    @Override
    protected Api_SOCIALUSER_BusinessCardDetail_ArrayResp getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; the exception goes to the log only.
        Api_SOCIALUSER_BusinessCardDetail_ArrayResp result = null;
        try
        {
			result = Api_SOCIALUSER_BusinessCardDetail_ArrayResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_SOCIALUSER_BusinessCardDetail_ArrayResp deserialize failed.", e);
        }
        return result;
    }

}
