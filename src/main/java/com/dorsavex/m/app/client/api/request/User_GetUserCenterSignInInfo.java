/*
 * Requests "user.getUserCenterSignInInfo" through the "api-gateway" origin with no parameters, and
 * maps the reply to an Api_USER_UserCenterSignInInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserCenterSignInInfo;

public class User_GetUserCenterSignInInfo extends ApiRequest<Api_USER_UserCenterSignInInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserCenterSignInInfo getResult(JsonObject json){
		try {
			// A reply that fails to deserialize is logged and becomes null instead of an
			// exception.
			return Api_USER_UserCenterSignInInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserCenterSignInInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserCenterSignInInfo() {
		super("user.getUserCenterSignInInfo", 1);
		setOrigin("api-gateway");
	}
}
