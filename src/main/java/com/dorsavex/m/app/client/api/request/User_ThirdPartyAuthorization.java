/*
 * Sends a partner id and that partner's authorization response to user.thirdPartyAuthorization
 * with origin api-gateway, and reads an Api_USER_LoginInfoResp. The constructor sets the two
 * required keys, and setLoginFrontPage can add a third to the same params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;

public class User_ThirdPartyAuthorization extends ApiRequest<Api_USER_LoginInfoResp> {
	private User_ThirdPartyAuthorization() {
		super("user.thirdPartyAuthorization", 0);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_ThirdPartyAuthorization(final String partnerId, final String authResp) {
		super("user.thirdPartyAuthorization", 0);
		setOrigin("api-gateway");
		try {
			params.put("partnerId", partnerId);
			params.put("authResp", authResp);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * This key is optional: if the setter is never called, loginFrontPage is simply absent from
	 * the request.
	 */
	public void setLoginFrontPage(final String loginFrontPage) {
		try {
			params.put("loginFrontPage", loginFrontPage);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_USER_LoginInfoResp getResult(JsonObject dataObject) {
		try{
			// The reply is read as login info. A parse error is logged and gives null.
			return Api_USER_LoginInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_LoginInfoResp deserialize failed.", e);
			return null;
		}
	}


}
