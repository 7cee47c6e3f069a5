/*
 * Builds a "share.feedbackSharingResult" call through the "api-gateway" origin, reporting a
 * sharing outcome string for a link URL. Both are required, and an optional boolean flag can be
 * added. The reply is read as a numeric response, or as null if parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Share_FeedbackSharingResult extends ApiRequest<Api_NumberResp> {
	
    public Share_FeedbackSharingResult(String result, String linkUrl) {
    	super("share.feedbackSharingResult", 0);
        setOrigin("api-gateway");

    	// Both values are plain strings; the catch only guards params.put.
    	try {
    		params.put("result", result);
    		params.put("linkUrl", linkUrl);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Requires the inherited response field to be non-null.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * String.valueOf turns the flag into "true" or "false" before it is stored.
     */
    public void setShareToCustomerMoment(boolean value) {
    	try {
    		params.put("shareToCustomerMoment", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_NumberResp getResult(JsonObject jsonResult) {
        Api_NumberResp result = null;
        // Parse failures are logged and produce null.
        try {
            result = Api_NumberResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return result;
    }

    private Share_FeedbackSharingResult() {
    	super("share.feedbackSharingResult", 0);
        setOrigin("api-gateway");
    }
}
