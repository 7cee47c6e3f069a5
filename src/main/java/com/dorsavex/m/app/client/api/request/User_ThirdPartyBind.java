/*
 * Builds the user.thirdPartyBind call with origin api-gateway and reads its reply as an
 * Api_USER_LoginInfoResp. The public no-argument constructor adds no parameters. Callers fill the
 * bind parameters through five setters, each of which writes one params key under its own name, so
 * the request holds only the keys whose setters were called.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_USER_LoginInfoResp;

public class User_ThirdPartyBind extends ApiRequest<Api_USER_LoginInfoResp> {
	public User_ThirdPartyBind() {
		// Passes 8 as the second super argument, as updateDeviceInfo does. Most calls in this
		// package pass 1.
		super("user.thirdPartyBind", 8);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	/**
	 * Each setter wraps its put in the same catch, so any failure from params becomes
	 * LocalException code 1020.
	 */
	public void setChannel(final String channel) {
		try {
			params.put("channel", channel);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setCurTtk(final String curTtk) {
		try {
			params.put("curTtk", curTtk);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setLoginFrontPage(final String loginFrontPage) {
		try {
			params.put("loginFrontPage", loginFrontPage);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	/**
	 * The mobile token and the temp token go under separate keys. Setting one does not touch the
	 * other.
	 */
	public void setMobileToken(final String mobileToken) {
		try {
			params.put("mobileToken", mobileToken);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	public void setTempToken(final String tempToken) {
		try {
			params.put("tempToken", tempToken);

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}

	@Override
	protected Api_USER_LoginInfoResp getResult(JsonObject dataObject) {
		try{
			// A parse failure is logged and returns null.
			return Api_USER_LoginInfoResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_USER_LoginInfoResp deserialize failed.", e);
			return null;
		}
	}


}
