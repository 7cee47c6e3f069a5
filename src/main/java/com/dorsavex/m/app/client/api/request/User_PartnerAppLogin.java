/*
 * Sends "user.partnerAppLogin" through the "api-gateway" origin with partnerId and authResp, and
 * maps the reply to an Api_USER_LoginResp. setPtnAppId and setRembFlag can add two more
 * parameters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginResp;

public class User_PartnerAppLogin extends ApiRequest<Api_USER_LoginResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_LoginResp getResult(JsonObject json){
		try {
			// Deserialization failures are logged and become a null result.
			return Api_USER_LoginResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_LoginResp deserialize failed.", e);
			return null;
		}
	}

	public User_PartnerAppLogin(String partnerId,String authResp) {
		super("user.partnerAppLogin", 8);
		setOrigin("api-gateway");
		try {
			// Both values are stored in one try; a failure surfaces as LocalException
			// "SERIALIZE_ERROR" 1020.
			params.put("partnerId",partnerId);
			params.put("authResp",authResp);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private User_PartnerAppLogin() {
		super("user.partnerAppLogin", 8);
		setOrigin("api-gateway");
	}
	
	public void setPtnAppId(String ptnAppId){
		try {
			params.put("ptnAppId",ptnAppId);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setRembFlag(int rembFlag){
		try {
			// The int is sent as its decimal text, so 1 becomes "1" and 0 becomes "0".
			params.put("rembFlag",String.valueOf(rembFlag));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
