/*
 * Sends "user.partnerUserBind" with partnerId and authResp and no explicit origin, and maps the
 * reply to an Api_USER_UserInfo.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_UserInfo;

public class User_PartnerUserBind extends ApiRequest<Api_USER_UserInfo>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_UserInfo getResult(JsonObject json){
		try {
			// Any deserialization exception is logged here and the caller gets null.
			return Api_USER_UserInfo.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_UserInfo deserialize failed.", e);
			return null;
		}
	}

	public User_PartnerUserBind(String partnerId,String authResp) {
		super("user.partnerUserBind", 1);
		try {
			// Both values are stored together, and a failure aborts construction with
			// LocalException "SERIALIZE_ERROR" 1020.
			params.put("partnerId",partnerId);
			params.put("authResp",authResp);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_PartnerUserBind() {
		super("user.partnerUserBind", 1);
	}
}
