/*
 * Builds a "socialUser.applyYitiaoShop" call from a name, mobile, WeChat number and list of
 * product sample strings, and reads the reply as an Api_BoolResp. The three strings are stored as
 * given, while the list is packed into a Gson JsonArray and sent as its JSON text. getResult
 * yields null if the reply cannot be deserialized.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

import java.util.List;

public class SocialUser_ApplyYitiaoShop extends ApiRequest<Api_BoolResp> {
    //申请小店
    public SocialUser_ApplyYitiaoShop(String p_name,String p_mobile,String p_weChatNo,List<String> p_productSamples){
        super("socialUser.applyYitiaoShop", 1);
        setOrigin("api-gateway");
        try {
            params.put("name", p_name);
            params.put("mobile", p_mobile);
            params.put("weChatNo", p_weChatNo);
            // The array is always sent, so a null list still produces an empty array.
            JsonArray productSamplesArray = new JsonArray();
            // For a null list this is skipped and the parameter becomes "[]".
            if(p_productSamples != null)
            {
                for(String item : p_productSamples)
                {
                    // Elements keep list order; ["a.jpg","b.jpg"] is sent as ["a.jpg","b.jpg"] in
                    // compact JSON.
                    productSamplesArray.add(new JsonPrimitive(item));
                }
            }
            params.put("productSamples", productSamplesArray.toString());
        }
        catch (Exception e)
        {
            // Any failure while filling params, including while building the array, surfaces as
            // LocalException "SERIALIZE_ERROR" 1020.
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_BoolResp getResult(JsonObject p_rawResponse)
    {
        // Null when deserialize throws; the exception is logged, not rethrown.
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
     * Private parameterless variant with the same name, number and origin.
     */
    private SocialUser_ApplyYitiaoShop(){
        super("socialUser.applyYitiaoShop", 1);
        setOrigin("api-gateway");
    }

}
