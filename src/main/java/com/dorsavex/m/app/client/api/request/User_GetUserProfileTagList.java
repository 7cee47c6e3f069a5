/*
 * Requests "user.getUserProfileTagList" with no parameters and no explicit origin. The reply is
 * mapped to an Api_USER_ProfileTag_ArrayResp wrapper.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_ProfileTag_ArrayResp;

public class User_GetUserProfileTagList extends ApiRequest<Api_USER_ProfileTag_ArrayResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_ProfileTag_ArrayResp getResult(JsonObject json){
		try {
			// A malformed reply is logged and comes back as null rather than throwing.
			return Api_USER_ProfileTag_ArrayResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_ProfileTag_ArrayResp deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserProfileTagList() {
		super("user.getUserProfileTagList", 1);
	}
}
