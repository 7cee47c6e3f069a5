/*
 * Updates a stored receiving address through user.updateRecAddressV2 with origin api-gateway. It
 * sends the address object as JSON text and reads an Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_USER_RecAddress;

public class User_UpdateRecAddressV2 extends ApiRequest<Api_BoolResp> {
	/**
	 * Because this constructor is private, callers must supply the address.
	 */
	private User_UpdateRecAddressV2() {
		super("user.updateRecAddressV2", 1);
		setOrigin("api-gateway");

	}

	public int handleError() {
		int resultCode = response.code;

		return resultCode;
	}

	public User_UpdateRecAddressV2(final Api_USER_RecAddress recAddress) {
		super("user.updateRecAddressV2", 1);
		setOrigin("api-gateway");
		try {
			// A null recAddress throws NullPointerException on serialize, which is caught and
			// rethrown as LocalException code 1020.
			params.put("recAddress", recAddress.serialize().toString());

		} catch (Exception e) {
			throw new LocalException(String.format("SERIALIZE_ERROR"), 1020, e);
		}
	}


	@Override
	protected Api_BoolResp getResult(JsonObject dataObject) {
		try{
			// Data that can't be parsed is logged and yields null.
			return Api_BoolResp.deserialize(dataObject);
		} catch (Exception e){
			logger.error("Api_BoolResp deserialize failed.", e);
			return null;
		}
	}


}
