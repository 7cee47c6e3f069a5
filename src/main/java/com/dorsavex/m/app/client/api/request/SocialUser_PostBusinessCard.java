/*
 * Builds a "socialUser.postBusinessCard" call from a card id, type, title and address, with an
 * optional image URL, and reads the reply as an Api_LongResp. The four required values go into the
 * inherited params at construction; setImageUrl adds the fifth only when called afterwards.
 * getResult gives null when the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_LongResp;

public class SocialUser_PostBusinessCard extends ApiRequest<Api_LongResp> {
    //保存名片
    public SocialUser_PostBusinessCard(long p_id,String p_type,String p_title,String p_address){
        super("socialUser.postBusinessCard", 1);
        setOrigin("api-gateway");
        try {
            // The long id becomes decimal text, e.g. 12 becomes "12"; the three strings are stored
            // exactly as passed.
            params.put("id", String.valueOf(p_id));
            params.put("type", p_type);
            params.put("title", p_title);
            params.put("address", p_address);
        }
        catch (Exception e)
        {
            // Any failure while filling params becomes LocalException "SERIALIZE_ERROR" 1020, so
            // the object is never left partly filled.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    /**
     * Optional; if never called, no "imageUrl" key is put, and a later call puts the key again
     * with the new value.
     */
    public void setImageUrl(String value)
    {
        try {
            this.params.put("imageUrl", value);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }
    @Override
    protected Api_LongResp getResult(JsonObject p_rawResponse)
    {
        // Stays null if deserialize throws; the cause is only logged.
        Api_LongResp result = null;
        try
        {
			result = Api_LongResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_LongResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Private parameterless form, callable only inside this class.
     */
    private SocialUser_PostBusinessCard(){
        super("socialUser.postBusinessCard", 1);
        setOrigin("api-gateway");
    }

}
