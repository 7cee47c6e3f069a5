/*
 * Builds the "user.getSubmitStatus" call through the "api-gateway" origin. The constructor
 * requires a submitResult value, and the reply is turned into an Api_USER_CustomsClearanceInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_CustomsClearanceInfo;

public class User_GetSubmitStatus extends ApiRequest<Api_USER_CustomsClearanceInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_CustomsClearanceInfo getResult(JsonObject json){
		try {
			// Any exception from deserializing is logged and swallowed, so a malformed reply
			// reaches the caller as null rather than as an error.
			return Api_USER_CustomsClearanceInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_CustomsClearanceInfo deserialize failed.", e);
			return null;
		}
	}

	public User_GetSubmitStatus(String submitResult) {
		super("user.getSubmitStatus", 1);
		setOrigin("api-gateway");
		try {
			// If storing the parameter throws, the constructor fails with LocalException
			// "SERIALIZE_ERROR" and code 1020, so no half-built request is returned.
			params.put("submitResult",submitResult);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_GetSubmitStatus() {
		super("user.getSubmitStatus", 1);
		setOrigin("api-gateway");
	}
}
