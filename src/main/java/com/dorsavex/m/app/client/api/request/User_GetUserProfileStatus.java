/*
 * Requests "user.getUserProfileStatus" with no parameters and no explicit origin, and maps the
 * reply to an Api_USER_UserProfileStatus.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileStatus;

public class User_GetUserProfileStatus extends ApiRequest<Api_USER_UserProfileStatus>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserProfileStatus getResult(JsonObject json){
		try {
			// Any exception while deserializing is logged and swallowed, so the result is null.
			return Api_USER_UserProfileStatus.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserProfileStatus deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserProfileStatus() {
		super("user.getUserProfileStatus", 1);
	}
}
