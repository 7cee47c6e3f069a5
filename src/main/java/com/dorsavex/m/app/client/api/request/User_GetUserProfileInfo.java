/*
 * Requests "user.getUserProfileInfo" with no parameters and no explicit origin, and maps the reply
 * to an Api_USER_UserProfileInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfo;

public class User_GetUserProfileInfo extends ApiRequest<Api_USER_UserProfileInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserProfileInfo getResult(JsonObject json){
		try {
			// If deserializing throws, the exception is logged and null is returned.
			return Api_USER_UserProfileInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserProfileInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserProfileInfo() {
		super("user.getUserProfileInfo", 1);
	}
}
