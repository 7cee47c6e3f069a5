/*
 * Sends "user.logout" with no parameters and no explicit origin, and maps the reply to an
 * Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_Logout extends ApiRequest<Api_BoolResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject json){
		try {
			// A failed deserialization is logged and gives null.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}

	public User_Logout() {
		super("user.logout", 1);
	}
}
