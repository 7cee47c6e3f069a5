/*
 * Sends "user.partnerAppBind" through the "api-gateway" origin and maps the reply to an
 * Api_USER_LoginResp. The constructor requires tempToken, type and accountId, and setChannel and
 * setSmsCode can add two more string parameters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginResp;

public class User_PartnerAppBind extends ApiRequest<Api_USER_LoginResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_LoginResp getResult(JsonObject json){
		try {
			// A reply that cannot be deserialized is logged and returned as null.
			return Api_USER_LoginResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_LoginResp deserialize failed.", e);
			return null;
		}
	}

	public User_PartnerAppBind(String tempToken,String type,String accountId) {
		super("user.partnerAppBind", 8);
		setOrigin("api-gateway");
		try {
			// The three values are stored together, and any exception aborts construction with
			// LocalException "SERIALIZE_ERROR" 1020.
			params.put("tempToken",tempToken);
			params.put("type",type);
			params.put("accountId",accountId);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * This sets the same method name, number and origin but stores no parameters, so only code in
	 * this class can create such an instance.
	 */
	private User_PartnerAppBind() {
		super("user.partnerAppBind", 8);
		setOrigin("api-gateway");
	}
	
	public void setChannel(String channel){
		try {
			params.put("channel",channel);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setSmsCode(String smsCode){
		try {
			// smsCode is passed after construction here rather than through the constructor.
			params.put("smsCode",smsCode);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
