/*
 * Builds a "share.directGetShareCardImage" call through the "api-gateway" origin for a required
 * link URL, with an optional xcxEnvironment value. getResult turns the reply into a product
 * draw-image response, or into null when it cannot be parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ProductDrawImageResp;

public class Share_DirectGetShareCardImage extends ApiRequest<Api_SHARE_ProductDrawImageResp> {
	
    public Share_DirectGetShareCardImage(String linkUrl) {
    	super("share.directGetShareCardImage", 0);
        setOrigin("api-gateway");

    	// linkUrl is stored as given, with no checks on its content.
    	try {
    		params.put("linkUrl", linkUrl);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads the inherited response's errorCode; a null response throws.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * Optional field, passed through unchanged.
     */
    public void setXcxEnvironment(String value) {
    	try {
    		params.put("xcxEnvironment", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SHARE_ProductDrawImageResp getResult(JsonObject jsonResult) {
        Api_SHARE_ProductDrawImageResp result = null;
        // Errors during parsing are logged, and null is returned.
        try {
            result = Api_SHARE_ProductDrawImageResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_ProductDrawImageResp deserialize failed.", e);
        }
        return result;
    }

    private Share_DirectGetShareCardImage() {
    	super("share.directGetShareCardImage", 0);
        setOrigin("api-gateway");
    }
}
