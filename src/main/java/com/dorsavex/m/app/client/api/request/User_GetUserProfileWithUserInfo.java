/*
 * Requests "user.getUserProfileWithUserInfo" through the "api-gateway" origin with no parameters.
 * The reply is mapped to a combined Api_USER_UserProfileInfoWithUserInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserProfileInfoWithUserInfo;

public class User_GetUserProfileWithUserInfo extends ApiRequest<Api_USER_UserProfileInfoWithUserInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserProfileInfoWithUserInfo getResult(JsonObject json){
		try {
			// Deserialization errors are logged here and the caller receives null.
			return Api_USER_UserProfileInfoWithUserInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserProfileInfoWithUserInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserProfileWithUserInfo() {
		super("user.getUserProfileWithUserInfo", 1);
		setOrigin("api-gateway");
	}
}
