/*
 * Builds a "share.screenshotShare" call through the "api-gateway" origin for a single required
 * link URL. It returns the same product draw-image response type as Share_DirectGetShareCardImage,
 * or null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SHARE_ProductDrawImageResp;

public class Share_ScreenshotShare extends ApiRequest<Api_SHARE_ProductDrawImageResp> {
	
    public Share_ScreenshotShare(String linkUrl) {
    	super("share.screenshotShare", 0);
        setOrigin("api-gateway");

    	// linkUrl is stored as given; the catch only covers params.put.
    	try {
    		params.put("linkUrl", linkUrl);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Depends on the inherited response being non-null.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SHARE_ProductDrawImageResp getResult(JsonObject jsonResult) {
        Api_SHARE_ProductDrawImageResp result = null;
        // A deserialize failure is logged and gives null.
        try {
            result = Api_SHARE_ProductDrawImageResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SHARE_ProductDrawImageResp deserialize failed.", e);
        }
        return result;
    }

    private Share_ScreenshotShare() {
    	super("share.screenshotShare", 0);
        setOrigin("api-gateway");
    }
}
