/*
 * Sends "user.partnerUnbindV2" with the partnerType to unbind and no explicit origin, and maps the
 * reply to an Api_USER_UserInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;

public class User_PartnerUnbindV2 extends ApiRequest<Api_USER_UserInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserInfo getResult(JsonObject json){
		try {
			// A reply that fails to deserialize is logged and comes back as null.
			return Api_USER_UserInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserInfo deserialize failed.", e);
			return null;
		}
	}

	public User_PartnerUnbindV2(String partnerType) {
		super("user.partnerUnbindV2", 1);
		try {
			// If storing partnerType throws, the constructor fails with LocalException
			// "SERIALIZE_ERROR" 1020.
			params.put("partnerType",partnerType);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_PartnerUnbindV2() {
		super("user.partnerUnbindV2", 1);
	}
}
