/*
 * Requests "user.getUserInfo" through the "api-gateway" origin with no parameters, and maps the
 * reply to an Api_USER_UserInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;

public class User_GetUserInfo extends ApiRequest<Api_USER_UserInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserInfo getResult(JsonObject json){
		try {
			// Any deserialization exception is logged here and turned into a null result.
			return Api_USER_UserInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserInfo() {
		super("user.getUserInfo", 1);
		setOrigin("api-gateway");
	}
}
