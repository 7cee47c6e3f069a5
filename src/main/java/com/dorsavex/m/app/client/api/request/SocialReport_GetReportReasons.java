/*
 * Builds a "socialReport.getReportReasons" call that carries one entity type string and turns the
 * JSON reply into an Api_StringArrayResp. The constructor fills the inherited params, and
 * getResult later converts the raw reply, giving null if that conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringArrayResp;

public class SocialReport_GetReportReasons extends ApiRequest<Api_StringArrayResp> {
    //获取举报原因
    public SocialReport_GetReportReasons(String p_entityType){
        super("socialReport.getReportReasons", 0);
        setOrigin("api-gateway");
        // Any exception while storing the value becomes LocalException "SERIALIZE_ERROR" with code
        // 1020, so an object is either built with its parameter or not built at all.
        try {
            params.put("entityType", p_entityType);
        }
        catch (Exception e)
        {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Hands back the inherited response's errorCode unchanged.
     */
    public int handleError(){
        return response.errorCode;
    }

    @Override
    protected Api_StringArrayResp getResult(JsonObject p_rawResponse)
    {
        // Stays null when deserialize throws, so callers get null instead of an exception.
        Api_StringArrayResp result = null;
        try
        {
			result = Api_StringArrayResp.deserialize(p_rawResponse);
        }
        catch (Exception e)
        {
            logger.error("Api_StringArrayResp deserialize failed.", e);
        }
        return result;
    }

    /**
     * Same method name, number and origin as the public constructor but no parameter; being
     * private, only this class can call it.
     */
    private SocialReport_GetReportReasons(){
        super("socialReport.getReportReasons", 0);
        setOrigin("api-gateway");
    }

}
