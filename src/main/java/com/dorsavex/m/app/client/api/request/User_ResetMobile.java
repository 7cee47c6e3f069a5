/*
 * Sends "user.resetMobile" with newMobile, smsCode and askType, all required by the constructor,
 * and maps the reply to an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_ResetMobile extends ApiRequest<Api_BoolResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject json){
		try {
			// If deserializing fails, the error is logged and null is returned.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}

	public User_ResetMobile(String newMobile,String smsCode,String askType) {
		super("user.resetMobile", 1);
		try {
			// The three values are stored together; any exception aborts construction with
			// LocalException "SERIALIZE_ERROR" 1020.
			params.put("newMobile",newMobile);
			params.put("smsCode",smsCode);
			params.put("askType",askType);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_ResetMobile() {
		super("user.resetMobile", 1);
	}
}
