/*
 * Sends a whole Api_USER_UpdateUserRequest object to user.updateUserInfoV2 with origin
 * api-gateway, and reads an Api_USER_UpdateUserInfoResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserInfoResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_UpdateUserRequest;

public class User_UpdateUserInfoV2 extends ApiRequest<Api_USER_UpdateUserInfoResp> {
	public User_UpdateUserInfoV2() {
		super("user.updateUserInfoV2", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	/**
	 * The constructor adds no parameters, so this setter alone supplies the request key. A null
	 * request, or a failure in serialize, becomes LocalException code 1020.
	 */
	public void setRequest(final Api_USER_UpdateUserRequest request) {
		try {
			params.put("request", request.serialize().toString());

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_USER_UpdateUserInfoResp getResult(JsonObject dataObject) {
		try{
			// A parse failure is logged and null is returned.
			return Api_USER_UpdateUserInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_UpdateUserInfoResp deserialize failed.", e);
			return null;
		}
	}


}
