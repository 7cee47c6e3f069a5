/*
 * Retrieves the list of feedback types through "feedback.getFeedbackTypeList" with origin
 * "api-gateway" and no parameters. The reply is decoded into an Api_FEEDBACK_FeedbackTypeResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackTypeResponse;
import com.dorsavex.m.app.client.ApiRequest;

public class Feedback_GetFeedbackTypeList extends ApiRequest<Api_FEEDBACK_FeedbackTypeResponse> {
	public Feedback_GetFeedbackTypeList() {
		super("feedback.getFeedbackTypeList", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_FEEDBACK_FeedbackTypeResponse getResult(JsonObject data){
		try{
			// If deserialize throws, the exception is logged and null is returned to the caller.
			Api_FEEDBACK_FeedbackTypeResponse result = Api_FEEDBACK_FeedbackTypeResponse.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_FEEDBACK_FeedbackTypeResponse deserialize failed.", e);
			return null;
		}
	}
}
