/*
 * Builds a "socialUser.deleteBusinessCard" call for one card id and reads the reply as an
 * Api_BoolResp. The id is stored in the inherited params at construction, and getResult converts
 * the raw reply, returning null if that conversion throws.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SocialUser_DeleteBusinessCard extends ApiRequest<Api_BoolResp> {
    //删除名片
    public SocialUser_DeleteBusinessCard(long p_id){
        super("socialUser.deleteBusinessCard", 1);
        setOrigin("api-gateway");
        try {
            // The id is sent as decimal text, e.g. 77 becomes "77"; negative ids keep their minus
            // sign.
            params.put("id", String.valueOf(p_id));
        }
        catch (Exception e)
        {
            // Rethrows any failure as LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws, with the error only logged.
        Api_BoolResp result = null;
        try
        {
			result = Api_BoolResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form, callable only from within this class.
     */
    private SocialUser_DeleteBusinessCard(){
        super("socialUser.deleteBusinessCard", 1);
        setOrigin("api-gateway");
    }

}
