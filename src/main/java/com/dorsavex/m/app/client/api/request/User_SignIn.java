/*
 * Builds the user.signIn call, which takes no parameters, and reads its data object as an
 * Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_SignIn extends ApiRequest<Api_BoolResp> {
	public User_SignIn() {
		super("user.signIn", 1);
	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		// Deserialization errors are logged and turned into a null result instead of being thrown.
		try{
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
