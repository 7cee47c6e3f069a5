/*
 * Builds a "sharing.feedbackSharingResult" call with no setOrigin. Only the result string is
 * required, and linkUrl is optional, whereas Share_FeedbackSharingResult requires linkUrl in its
 * constructor. The reply is read as a numeric response, or as null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NumberResp;

public class Sharing_FeedbackSharingResult extends ApiRequest<Api_NumberResp> {
	
    public Sharing_FeedbackSharingResult(String result) {
    	super("sharing.feedbackSharingResult", 0);
        

    	// result is stored unchanged; the catch only guards params.put.
    	try {
    		params.put("result", result);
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
     * Optional; if never called, no "linkUrl" key is added.
     */
    public void setLinkUrl(String value) {
    	try {
    		params.put("linkUrl", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_NumberResp getResult(JsonObject jsonResult) {
        Api_NumberResp result = null;
        // Exceptions are logged and swallowed, so null marks a reply that could not be parsed.
        try {
            result = Api_NumberResp.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_NumberResp deserialize failed.", e);
        }
        return result;
    }

    private Sharing_FeedbackSharingResult() {
    	super("sharing.feedbackSharingResult", 0);
    }
}
