/*
 * Sends "user.login" through the "api-gateway" origin and maps the reply to an
 * Api_USER_LoginInfoResp. The constructor takes accountId, type and smsCode, and the setters can
 * add channel and loginFrontPage as further parameters.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;

public class User_Login extends ApiRequest<Api_USER_LoginInfoResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_LoginInfoResp getResult(JsonObject json){
		try {
			// On a reply that fails to deserialize, the exception is logged and null is returned.
			return Api_USER_LoginInfoResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_LoginInfoResp deserialize failed.", e);
			return null;
		}
	}

	public User_Login(String accountId,String type,String smsCode) {
		super("user.login", 8);
		setOrigin("api-gateway");
		try {
			// All three values are stored in one try. If any put throws, construction fails with
			// LocalException "SERIALIZE_ERROR" 1020 and no request object is returned.
			params.put("accountId",accountId);
			params.put("type",type);
			params.put("smsCode",smsCode);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * This sets the same method name, number and origin but stores no parameters, and being
	 * private it can only be called inside this class.
	 */
	private User_Login() {
		super("user.login", 8);
		setOrigin("api-gateway");
	}
	
	public void setChannel(String channel){
		try {
			// The string is stored as given; a failure is rethrown as LocalException
			// "SERIALIZE_ERROR" 1020.
			params.put("channel",channel);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public void setLoginFrontPage(String loginFrontPage){
		try {
			params.put("loginFrontPage",loginFrontPage);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
