/*
 * Builds a "share.getPageConfig" call through the "api-gateway" origin. The constructor takes no
 * arguments, and url, xcxEnvironment and xcxScene are each added only when their setter is called.
 * getResult turns the reply into a page config, or into null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_PageConfig;

public class Share_GetPageConfig extends ApiRequest<Api_SHARE_PageConfig> {
	
    /**
     * A public no-argument constructor; nothing is put in params until a setter runs.
     */
    public Share_GetPageConfig() {
    	super("share.getPageConfig", 0);
        setOrigin("api-gateway");

	}

    /**
     * Reads errorCode from the inherited response, which must be set.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * Optional; the value is stored unchanged.
     */
    public void setUrl(String value) {
    	try {
    		params.put("url", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }
    public void setXcxEnvironment(String value) {
    	try {
    		params.put("xcxEnvironment", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }
    /**
     * The int goes in as decimal text, so 1001 becomes "1001".
     */
    public void setXcxScene(int value) {
    	try {
    		params.put("xcxScene", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SHARE_PageConfig getResult(JsonObject jsonResult) {
        Api_SHARE_PageConfig result = null;
        // Exceptions are logged and swallowed, leaving null.
        try {
            result = Api_SHARE_PageConfig.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_PageConfig deserialize failed.", e);
        }
        return result;
    }
}
