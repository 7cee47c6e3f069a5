/*
 * Sends "user.sendSmsCode" through the "api-gateway" origin with the required askType, and maps
 * the reply to an Api_USER_SendSmsCodeResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_SendSmsCodeResp;

public class User_SendSmsCode extends ApiRequest<Api_USER_SendSmsCodeResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_SendSmsCodeResp getResult(JsonObject json){
		try {
			// A reply that cannot be deserialized is logged and reported as null.
			return Api_USER_SendSmsCodeResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_SendSmsCodeResp deserialize failed.", e);
			return null;
		}
	}

	public User_SendSmsCode(String askType) {
		super("user.sendSmsCode", 1);
		setOrigin("api-gateway");
		try {
			// A failure while storing askType is rethrown as LocalException "SERIALIZE_ERROR"
			// 1020.
			params.put("askType",askType);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_SendSmsCode() {
		super("user.sendSmsCode", 1);
		setOrigin("api-gateway");
	}
}
