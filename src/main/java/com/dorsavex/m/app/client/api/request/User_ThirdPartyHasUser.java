/*
 * Sends a partner id and authorization response to user.thirdPartyHasUser with origin api-gateway,
 * and reads an Api_USER_ThirdPartUserResp. The inputs match those of User_ThirdPartyAuthorization,
 * but the second super argument and the result type differ.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_ThirdPartUserResp;

public class User_ThirdPartyHasUser extends ApiRequest<Api_USER_ThirdPartUserResp> {
	/**
	 * Because this constructor is private, callers must supply both partnerId and authResp.
	 */
	private User_ThirdPartyHasUser() {
		super("user.thirdPartyHasUser", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_ThirdPartyHasUser(final String partnerId, final String authResp) {
		super("user.thirdPartyHasUser", 1);
		setOrigin("api-gateway");
		try {
			// Both values are stored as given, under the same keys that
			// User_ThirdPartyAuthorization uses.
			params.put("partnerId", partnerId);
			params.put("authResp", authResp);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_USER_ThirdPartUserResp getResult(JsonObject dataObject) {
		try{
			// If the response can't be deserialized, the error is logged and null is returned.
			return Api_USER_ThirdPartUserResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_ThirdPartUserResp deserialize failed.", e);
			return null;
		}
	}


}
