/*
 * Logs in with a temporary token through user.thirdPartyAutoLogin with origin api-gateway. It
 * returns the same Api_USER_LoginInfoResp type as the other third-party login calls.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;

public class User_ThirdPartyAutoLogin extends ApiRequest<Api_USER_LoginInfoResp> {
	/**
	 * Because this constructor is private, every instance carries a tempToken.
	 */
	private User_ThirdPartyAutoLogin() {
		super("user.thirdPartyAutoLogin", 0);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_ThirdPartyAutoLogin(final String tempToken) {
		super("user.thirdPartyAutoLogin", 0);
		setOrigin("api-gateway");
		try {
			// The token is the only parameter and is stored as given.
			params.put("tempToken", tempToken);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_USER_LoginInfoResp getResult(JsonObject dataObject) {
		try{
			// On a deserialize failure the error is logged and null is returned instead of
			// throwing.
			return Api_USER_LoginInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_LoginInfoResp deserialize failed.", e);
			return null;
		}
	}


}
