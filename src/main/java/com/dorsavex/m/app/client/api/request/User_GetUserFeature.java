/*
 * Requests "user.getUserFeature" through the "api-gateway" origin with no parameters, and maps the
 * reply to an Api_USER_UserFeature.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserFeature;

public class User_GetUserFeature extends ApiRequest<Api_USER_UserFeature>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserFeature getResult(JsonObject json){
		try {
			// When deserializing fails, the error is logged and the caller gets null.
			return Api_USER_UserFeature.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserFeature deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserFeature() {
		super("user.getUserFeature", 1);
		setOrigin("api-gateway");
	}
}
