/*
 * Builds a "share.getShareSettingV3" call through the "api-gateway" origin. It takes optional url
 * and xcxScene values and returns the V3 share-setting type, or null when the reply cannot be
 * parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareSettingV3;

public class Share_GetShareSettingV3 extends ApiRequest<Api_SHARE_ShareSettingV3> {
	
    /**
     * No required parameters; each setter adds its own key.
     */
    public Share_GetShareSettingV3() {
    	super("share.getShareSettingV3", 0);
        setOrigin("api-gateway");

	}

    /**
     * Reads errorCode from the inherited response, which must be set.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    public void setUrl(String value) {
    	try {
    		params.put("url", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }
    /**
     * The scene number is sent as a decimal string, so 7 becomes "7".
     */
    public void setXcxScene(int value) {
    	try {
    		params.put("xcxScene", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SHARE_ShareSettingV3 getResult(JsonObject jsonResult) {
        Api_SHARE_ShareSettingV3 result = null;
        // Errors are logged, not rethrown, so callers must check for null.
        try {
            result = Api_SHARE_ShareSettingV3.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_ShareSettingV3 deserialize failed.", e);
        }
        return result;
    }
}
