/*
 * Requests "user.mobileHasUser" through the "api-gateway" origin, and the constructor stores no
 * parameters. Setters supply them: two request objects sent as serialized JSON text, and
 * curLoginType and ttk as plain strings. The reply becomes an Api_USER_MobileUserResp, or null if
 * deserializing fails, since getResult logs and swallows that exception.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_BindAccountRequest;
import com.dorsavex.m.app.client.api.resp.Api_USER_MobileUserResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_XcxAuthRequest;

public class User_MobileHasUser extends ApiRequest<Api_USER_MobileUserResp>{
	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_USER_MobileUserResp getResult(JsonObject json){
		try {
			return Api_USER_MobileUserResp.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_USER_MobileUserResp deserialize failed.", e);
			return null;
		}
	}

	public User_MobileHasUser() {
		super("user.mobileHasUser", 8);
		setOrigin("api-gateway");
	}
	
	public void setAccountRequest(Api_USER_BindAccountRequest accountRequest){
		try {
			// The object is serialized and its JSON text is stored. A null accountRequest throws
			// NullPointerException here, which surfaces as LocalException "SERIALIZE_ERROR" 1020.
			params.put("accountRequest",accountRequest.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setCurLoginType(String curLoginType){
		try {
			// Plain strings are stored unchanged, with no serialization step.
			params.put("curLoginType",curLoginType);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setTtk(String ttk){
		try {
			params.put("ttk",ttk);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public void setXcxRequest(Api_USER_XcxAuthRequest xcxRequest){
		try {
			// This works like setAccountRequest: the serialized JSON text is stored, and a null
			// xcxRequest ends as LocalException "SERIALIZE_ERROR" 1020.
			params.put("xcxRequest",xcxRequest.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

}
