/*
 * Sends "user.setDefaultAddr" with the numeric id of the address and no explicit origin, and maps
 * the reply to an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;

public class User_SetDefaultAddr extends ApiRequest<Api_BoolResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_BoolResp getResult(JsonObject json){
		try {
			// A deserialization failure is logged and yields null.
			return Api_BoolResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}

	public User_SetDefaultAddr(long addrId) {
		super("user.setDefaultAddr", 1);
		try {
			// The long id is sent as decimal text, so 42 becomes "42".
			params.put("addrId",String.valueOf(addrId));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_SetDefaultAddr() {
		super("user.setDefaultAddr", 1);
	}
}
