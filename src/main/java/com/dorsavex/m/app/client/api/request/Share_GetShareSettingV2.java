/*
 * Builds a "share.getShareSettingV2" call through the "api-gateway" origin. Its only optional
 * input is a url, set through setUrl, and getResult maps the reply to Api_SHARE_ShareSetting or to
 * null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ShareSetting;

public class Share_GetShareSettingV2 extends ApiRequest<Api_SHARE_ShareSetting> {
	
    /**
     * Sends no parameters unless setUrl is called.
     */
    public Share_GetShareSettingV2() {
    	super("share.getShareSettingV2", 0);
        setOrigin("api-gateway");

	}

    /**
     * Needs a non-null inherited response.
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

    

    @Override
    protected Api_SHARE_ShareSetting getResult(JsonObject jsonResult) {
        Api_SHARE_ShareSetting result = null;
        try {
            // A parse failure is logged, and null is returned.
            result = Api_SHARE_ShareSetting.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_ShareSetting deserialize failed.", e);
        }
        return result;
    }
}
