/*
 * Builds the user.setTempAddressInfo call with origin api-gateway. It sends one address object as
 * JSON text and reads back an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_TempAddressInfo;

public class User_SetTempAddressInfo extends ApiRequest<Api_BoolResp> {
	/**
	 * Because this constructor is private, callers must use the constructor that supplies the
	 * address.
	 */
	private User_SetTempAddressInfo() {
		super("user.setTempAddressInfo", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_SetTempAddressInfo(final Api_USER_TempAddressInfo tempAddressInfo) {
		super("user.setTempAddressInfo", 1);
		setOrigin("api-gateway");
		try {
			// The object is serialized and flattened to a JSON string. A null tempAddressInfo
			// throws NullPointerException here, and the catch rethrows it as LocalException with
			// code 1020.
			params.put("tempAddressInfo", tempAddressInfo.serialize().toString());

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		// A parse failure is logged and yields null instead of an exception.
		try{
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
