/*
 * Submits one feedback object through "feedback.submitFeedback", with no origin set. The whole
 * request object is flattened into a single string parameter, and the reply is read as an
 * Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_FEEDBACK_FeedbackRequest;
import com.dorsavex.m.app.client.ApiRequest;

public class Feedback_SubmitFeedback extends ApiRequest<Api_BoolResp> {
	public Feedback_SubmitFeedback(Api_FEEDBACK_FeedbackRequest feedbackRequest) {
		super("feedback.submitFeedback", 1);
		try {
			// The parameter holds the text form of whatever serialize() returns. A null
			// feedbackRequest throws a NullPointerException here, which the catch turns into
			// LocalException code 1020.
			params.put("feedbackRequest", feedbackRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private Feedback_SubmitFeedback() {
		super("feedback.submitFeedback", 1);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_BoolResp getResult(JsonObject data){
		try{
			Api_BoolResp result = Api_BoolResp.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}
}
