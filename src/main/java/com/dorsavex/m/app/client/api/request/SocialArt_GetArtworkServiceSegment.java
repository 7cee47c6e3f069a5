/*
 * Builds a "socialArt.getArtworkServiceSegment" call through the "api-gateway" origin for one
 * spuId. getResult converts the reply into a string response, or into null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;

public class SocialArt_GetArtworkServiceSegment extends ApiRequest<Api_StringResp> {
	
    public SocialArt_GetArtworkServiceSegment(int spuId) {
    	super("socialArt.getArtworkServiceSegment", 0);
        setOrigin("api-gateway");

    	// String.valueOf on an int cannot fail, so the catch only covers params.put; spuId 88 is
    	// sent as "88".
    	try {
    		params.put("spuId", String.valueOf(spuId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads errorCode from the inherited response, which must exist.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_StringResp getResult(JsonObject jsonResult) {
        Api_StringResp result = null;
        // A parse failure is logged, and the method returns null.
        try {
            result = Api_StringResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_StringResp deserialize failed.", e);
        }
        return result;
    }

    private SocialArt_GetArtworkServiceSegment() {
    	super("socialArt.getArtworkServiceSegment", 0);
        setOrigin("api-gateway");
    }
}
