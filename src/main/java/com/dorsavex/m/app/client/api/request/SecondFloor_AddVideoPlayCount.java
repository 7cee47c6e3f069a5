/*
 * Builds a "secondFloor.addVideoPlayCount" call that sends one video id and expects a boolean
 * response. It makes no setOrigin call, so the origin stays whatever the ApiRequest constructor
 * sets.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class SecondFloor_AddVideoPlayCount extends ApiRequest<Api_BoolResp> {
	
    public SecondFloor_AddVideoPlayCount(int videoId) {
    	super("secondFloor.addVideoPlayCount", 0);
        

    	// String.valueOf on an int cannot throw, so only params.put is covered here; for example,
    	// 42 is sent as "42".
    	try {
    		params.put("videoId", String.valueOf(videoId));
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
    protected Api_BoolResp getResult(JsonObject jsonResult) {
        Api_BoolResp result = null;
        // Parse errors are logged, and null is returned in their place.
        try {
            result = Api_BoolResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_BoolResp deserialize failed.", e);
        }
        return result;
    }

    private SecondFloor_AddVideoPlayCount() {
    	super("secondFloor.addVideoPlayCount", 0);
    }
}
