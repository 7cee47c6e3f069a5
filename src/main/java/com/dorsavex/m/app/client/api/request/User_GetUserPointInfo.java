/*
 * Requests "user.getUserPointInfo" with no parameters and no explicit origin, and maps the reply
 * to an Api_USER_UserPointInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserPointInfo;

public class User_GetUserPointInfo extends ApiRequest<Api_USER_UserPointInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserPointInfo getResult(JsonObject json){
		try {
			// A deserialization failure is logged and reported to the caller as null.
			return Api_USER_UserPointInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserPointInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetUserPointInfo() {
		super("user.getUserPointInfo", 1);
	}
}
