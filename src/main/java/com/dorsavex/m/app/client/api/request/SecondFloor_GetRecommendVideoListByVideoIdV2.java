/*
 * Builds a "secondFloor.getRecommendVideoListByVideoIdV2" call that sends a video id and a paging
 * object, the paging object as JSON text. It has no setOrigin call. getResult turns the reply into
 * a V2 video list, or into null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SECONDFLOOR_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_SECONDFLOOR_VideoListV2;

public class SecondFloor_GetRecommendVideoListByVideoIdV2 extends ApiRequest<Api_SECONDFLOOR_VideoListV2> {
	
    public SecondFloor_GetRecommendVideoListByVideoIdV2(int videoId, Api_SECONDFLOOR_PageParameter pageParameter) {
    	super("secondFloor.getRecommendVideoListByVideoIdV2", 0);
        

    	// videoId is stored before pageParameter is serialized. A null or failing pageParameter
    	// throws here, after videoId is already set, but the constructor then throws
    	// LocalException code 1020, so the half-filled request is never returned.
    	try {
    		params.put("videoId", String.valueOf(videoId));
    		params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Needs the inherited response to be non-null.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SECONDFLOOR_VideoListV2 getResult(JsonObject jsonResult) {
        Api_SECONDFLOOR_VideoListV2 result = null;
        // Exceptions are logged, not propagated; callers see null.
        try {
            result = Api_SECONDFLOOR_VideoListV2.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SECONDFLOOR_VideoListV2 deserialize failed.", e);
        }
        return result;
    }

    private SecondFloor_GetRecommendVideoListByVideoIdV2() {
    	super("secondFloor.getRecommendVideoListByVideoIdV2", 0);
    }
}
